/*
 * Paris style that applies a fixed 16 dp layout width and height to an ImageView, matching
 * LeftImageStyle exactly.
 */
package com.torrenor.gratus.ui.explore

import android.widget.ImageView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeightDp
import com.airbnb.paris.extensions.layoutWidthDp

internal object RightImageStyle {
    fun apply(builder: ExtendableStyleBuilder<ImageView>) {
        builder.layoutWidthDp(16)
        builder.layoutHeightDp(16)
    }
}

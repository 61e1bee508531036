/*
 * Paris style that gives an ImageView a fixed 16 by 16 dp layout size, the same values
 * RightImageStyle sets.
 */
package com.torrenor.gratus.ui.explore

import android.widget.ImageView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeightDp
import com.airbnb.paris.extensions.layoutWidthDp

internal object LeftImageStyle {
    fun apply(builder: ExtendableStyleBuilder<ImageView>) {
        builder.layoutWidthDp(16)
        builder.layoutHeightDp(16)
    }
}

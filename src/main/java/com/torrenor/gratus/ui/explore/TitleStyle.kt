/*
 * Paris style for a TextView that first adds the medium title text appearance. It then sets
 * wrap-content width and height using LinearLayout layout params constants.
 */
package com.torrenor.gratus.ui.explore

import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.torrenor.gratus.R

internal object TitleStyle {
    fun apply(builder: ExtendableStyleBuilder<TextView>) {
        builder.add(R.style.TextAppearance_Title_Medium_Theme)
        builder.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
        builder.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}

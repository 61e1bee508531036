/*
 * Gives a view a white background and, when it has margin layout params, padding from view.dp(40)
 * on the left and right and view.dp(16) on the top and bottom. It is stateless and shared through
 * one instance.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal class ClassPassWhitePaddedStyler private constructor() : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.white)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        // When layoutParams is missing or of another type, the padding is skipped, but the white
        // background is still applied.
        if (params != null) {
            view.setPadding(view.dp(40), view.dp(16), view.dp(40), view.dp(16))
            view.layoutParams = params
        }
    }

    companion object {
        val instance = ClassPassWhitePaddedStyler()
    }
}

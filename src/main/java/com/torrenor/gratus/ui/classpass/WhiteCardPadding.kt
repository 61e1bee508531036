/*
 * Styles a view as a white card with a white background and padding of 40dp left and right and
 * 24dp top and bottom.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object WhiteCardPadding : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.white)
        // Padding is applied only when the layout params are MarginLayoutParams, and the same
        // params object is assigned back.
        view.layoutParams = view.layoutParams?.let { paramsAsBase ->
            (paramsAsBase as? ViewGroup.MarginLayoutParams)?.let { params ->
                view.setPadding(
                    view.dp(40),
                    view.dp(24),
                    view.dp(40),
                    view.dp(24)
                )
                params
            }
        }
    }
}

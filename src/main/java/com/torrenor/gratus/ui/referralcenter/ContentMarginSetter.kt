/*
 * Sets 16dp top, start and end margins on the view's existing layout params in place, leaving the
 * bottom margin unchanged.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object ContentMarginSetter : (View) -> Unit  {

    override fun invoke(view: View) {
        val dp16 = view.dp(16)

        (view.layoutParams as ViewGroup.MarginLayoutParams).run {
            topMargin = dp16
            marginStart = dp16
            marginEnd = dp16
        }
    }

}

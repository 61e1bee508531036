/*
 * Styles the referral section's root view with a classic rose background, 20 dp side padding, 4 dp
 * top padding, and a bottom padding that depends on whether the section has a login button.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse

internal class ReferralSectionStyler(private val section: GetContentsForClassPassMainResponse.ReferralSection) : (View) -> Unit {

    override fun invoke(rootView: View) {
        // For example, a null buttonLogin gives 12 dp at the bottom, and any login button gives 0.
        val bottomPadding = when (section.buttonLogin) {
            // bottom padding only when there is no login button
            null -> rootView.dp(12)

            else -> 0
        }
        rootView.setBackgroundResource(R.color.classic_rose)
        (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // The padding is skipped when the layout params are not margin params, but the
            // background is still set.
            rootView.setPadding(
                rootView.dp(20),
                rootView.dp(4),
                rootView.dp(20),
                bottomPadding
            )
            rootView.layoutParams = this
        }
    }
}

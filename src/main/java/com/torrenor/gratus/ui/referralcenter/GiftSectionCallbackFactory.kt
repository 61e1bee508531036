/*
 * For a given section name, builds a visibility callback for the wallet gift section. It wraps a
 * SectionTrackedSubject with no tracking object and a fixed section identifier in a
 * GiftSectionVisibilityCallback, registered under that name.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class GiftSectionCallbackFactory(
    private val viewModel: ReferralCenterViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(sectionName: String): IComposeVisibilityChangeCallback {
        // No gift data goes into the subject; only the spawn() result differs between calls.
        val giftTrackedSubject = SectionTrackedSubject(
            "section",
            null,
            "REFERRAL_CENTER_WALLET_GIFT",
            20233,
            viewModel.fragmentTracker.trackingProperties.spawn()
        )

        val giftCallback = GiftSectionVisibilityCallback(giftTrackedSubject)
        return ComposeVisibilityChangeCallback(
            sectionName,
            giftCallback
        )
    }
}

/*
 * Creates, for a given section id, a visibility callback that reports enter and leave impressions
 * of the wallet reward cash record section to the tracker passed into the callback.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class SectionVisibilityCallbackFactory(
    private val viewModel: ReferralCenterViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(sectionId: String): IComposeVisibilityChangeCallback {
        // Built once per invoke and shared by both branches, so each leave pairs with the same
        // subject as its enter.
        val viewSectionTrackedSubject = SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "REFERRAL_CENTER_WALLET_REWARD_CASH_RECORD",
            appPageSectionId = 20234,
            trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
        )

        return ComposeVisibilityChangeCallback(sectionId) { tracker, isVisible ->
            if (isVisible) {
                tracker.trackViewEnter(viewSectionTrackedSubject)
            } else {
                tracker.trackViewLeave(viewSectionTrackedSubject)
            }
        }
    }

}

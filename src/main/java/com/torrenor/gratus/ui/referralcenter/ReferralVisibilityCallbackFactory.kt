/*
 * Builds a visibility callback for a given view tag that reports section impressions to the
 * tracker. It wraps the tag and a ReferralVisibilityTrackerCallback in a
 * ComposeVisibilityChangeCallback. The section subject is fixed except for its tracking
 * properties.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class ReferralVisibilityCallbackFactory(private val viewModel: ReferralCenterViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        // spawn runs once per invocation, when the callback is built, and not on each later
        // visibility change.
        val newTrackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()

        return ComposeVisibilityChangeCallback(
            tag,
            ReferralVisibilityTrackerCallback(
                SectionTrackedSubject(
                    impressionAction = "section",
                    impressionTrackingObject = null,
                    sectionDescription = "REFERRAL_CENTER_WALLET_CASH_BALANCE",
                    appPageSectionId = 20232,
                    trackingProperties = newTrackingProperties
                )
            )
        )
    }
}

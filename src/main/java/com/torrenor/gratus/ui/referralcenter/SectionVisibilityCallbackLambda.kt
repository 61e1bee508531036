/*
 * Builds a visibility callback for the wallet cash-balance section.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class SectionVisibilityCallbackLambda(val viewModel: ReferralCenterViewModel) :
    (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(name: String): IComposeVisibilityChangeCallback {
        // Each call creates a new `SectionTrackedSubject`. It has no parent object, the key
        // `REFERRAL_CENTER_WALLET_CASH_BALANCE`, id 20232, and properties spawned from the
        // fragment tracker.
        return ComposeVisibilityChangeCallback(
            name,
            SectionVisibilityTrackingLambda(
                SectionTrackedSubject(
                    "section",
                    null,
                    "REFERRAL_CENTER_WALLET_CASH_BALANCE",
                    20232,
                    viewModel.fragmentTracker.trackingProperties.spawn()
                )
            )
        )
    }
}

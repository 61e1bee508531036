/*
 * Creates a visibility callback that tracks the wallet cash-balance section.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class WalletSectionCallbackLambda(val viewModel: ReferralCenterViewModel) :
    (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(name: String): IComposeVisibilityChangeCallback {
        // Each call builds a new subject with key `REFERRAL_CENTER_WALLET_CASH_BALANCE`, id 20232,
        // no parent object, and spawned tracking properties.
        return ComposeVisibilityChangeCallback(
            name,
            WalletSectionTrackingLambda(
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

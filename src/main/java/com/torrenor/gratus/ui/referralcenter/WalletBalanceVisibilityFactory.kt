/*
 * Creates a visibility callback for a given view tag. It pairs the tag with a
 * WalletBalanceVisibilityCallback inside a ComposeVisibilityChangeCallback. The section subject is
 * fixed apart from its tracking properties.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class WalletBalanceVisibilityFactory(private val viewModel: ReferralCenterViewModel) :
    (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        // The properties are spawned when this factory is invoked, so every callback it returns
        // keeps the properties taken at build time.
        val newTrackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()

        return ComposeVisibilityChangeCallback(
            tag,
            WalletBalanceVisibilityCallback(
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

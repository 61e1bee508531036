/*
 * Builds the wallet visibility callback: each call wraps the given key in a
 * ComposeVisibilityChangeCallback around a WalletVisibilityCallback for one section subject.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class WalletVisibilityFactory(
    private val model: ReferralCenterViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    /**
     * The subject has a null tracking object and a fixed section string, and its properties come
     * from a trackingProperties.spawn() call made on every invocation.
     */
    override operator fun invoke(key: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(
            key, WalletVisibilityCallback(
                SectionTrackedSubject(
                    "section",
                    null,
                    "REFERRAL_CENTER_WALLET_CASH_BALANCE",
                    20232,
                    model.fragmentTracker.trackingProperties.spawn()
                )
            )
        )
}

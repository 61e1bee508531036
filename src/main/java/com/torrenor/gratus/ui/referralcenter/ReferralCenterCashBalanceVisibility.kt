/*
 * Builds, for a given element id, a visibility callback that reports the wallet cash balance
 * section's enter and leave to the fragment tracker, using a SectionTrackedSubject labelled
 * "section" for REFERRAL_CENTER_WALLET_CASH_BALANCE.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class ReferralCenterCashBalanceVisibility(private val viewModel: ReferralCenterViewModel) :
  (String) -> IComposeVisibilityChangeCallback {

  override fun invoke(id: String): IComposeVisibilityChangeCallback {
    // spawn() runs once per invoke, when the callback is built, not on each later visibility
    // change.
    return ComposeVisibilityChangeCallback(id, ReferralCenterCashBalanceVisibilityTracker(
        SectionTrackedSubject(
            "section",
            null,
            "REFERRAL_CENTER_WALLET_CASH_BALANCE",
            20232,
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
    ))
  }
}

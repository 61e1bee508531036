/*
 * Builds, for a given element id, a visibility callback that reports the reward cash record
 * section's enter and leave through ReferralCenterSectionVisibilityTracker, using a
 * SectionTrackedSubject labelled "section" for REFERRAL_CENTER_WALLET_REWARD_CASH_RECORD.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class ReferralCenterRewardCashRecordVisibility(private val viewModel: ReferralCenterViewModel) :
  (String) -> IComposeVisibilityChangeCallback {

  override fun invoke(id: String): IComposeVisibilityChangeCallback {
    // The subject and its spawned properties are made once here and shared by every later enter
    // and leave report.
    return ComposeVisibilityChangeCallback(id, ReferralCenterSectionVisibilityTracker(
        SectionTrackedSubject(
            "section",
            null,
            "REFERRAL_CENTER_WALLET_REWARD_CASH_RECORD",
            20234,
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
    ))
  }
}

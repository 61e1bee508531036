/*
 * Builds a visibility callback for a cash-record section: each call wraps a new
 * SectionVisibilityTracker, holding one SectionTrackedSubject, in a
 * ComposeVisibilityChangeCallback under the given key.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class CashRecordVisibilityCallbackFactory(
    private val viewModel: ReferralCenterViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override operator fun invoke(key: String): IComposeVisibilityChangeCallback {
        // The subject, including its spawn() result, is built once per invoke and then reused for
        // every later enter and leave of that callback.
        val callback = SectionVisibilityTracker(
            SectionTrackedSubject(
                "section",
                null,
                "REFERRAL_CENTER_WALLET_REWARD_CASH_RECORD",
                20234,
                viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )

        return ComposeVisibilityChangeCallback(key, callback)
    }
}

/*
 * On a tab tap, launches the selection update in viewModelScope and records a "tab" click for the
 * treatment at that position.
 */
package com.torrenor.gratus.ui.referralcenter

import androidx.lifecycle.viewModelScope

import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

import kotlinx.coroutines.launch

internal class TabSelectedClickHandler(
    private val viewModel: ReferralCenterViewModel,
    private val contents: GetContentsForReferralCenterResponse.RewardContents
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // The click is tracked as soon as launch returns, possibly before the state write has run.
        viewModel.viewModelScope.launch { tabSelectStateUpdate(viewModel, position) }
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "tab",
                contents.treatmentReward?.treatments?.getOrNull(position)?.trackingObject,
                20324,
                viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
    }
}

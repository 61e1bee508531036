/*
 * Reports a view enter or leave for whichever slide slideSelectedRelay holds at that moment, with
 * the slide itself as the tracked subject. When the relay has no value yet, nothing is tracked.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide
import com.torrenor.gratus.core.FragmentTracker

internal class ReferralCenterSlideVisibilityTracker(private val viewModel: ReferralCenterViewModel) : (FragmentTracker, Boolean) -> Unit {

  override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
    if (isVisible) {
      viewModel.slideSelectedRelay.value?.let { slide: Slide ->
        tracker.trackViewEnter(slide)
      }
    } else {
      // The leave goes to the slide selected now, which can differ from the one that entered if
      // the selection changed in between.
      viewModel.slideSelectedRelay.value?.let { slide: Slide ->
        tracker.trackViewLeave(slide)
      }
    }
  }
}

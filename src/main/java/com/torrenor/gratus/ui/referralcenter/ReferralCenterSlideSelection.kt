package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide

/**
 * Stores the chosen slide, including null, for the slide visibility tracking to read.
 */
internal class ReferralCenterSlideSelection(private val viewModel: ReferralCenterViewModel) :
  (IComposeController, Slide?) -> Unit {

  override fun invoke(controller: IComposeController, slide: Slide?) {
    // A null selection makes later slide visibility changes track nothing.
    viewModel.slideSelectedRelay.accept(slide!!)
  }
}

package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide

/**
 * Stores the chosen slide for the slide visibility tracking to read. A relay takes no null, so there must be
 * a selection.
 */
internal class ReferralCenterSlideSelection(private val viewModel: ReferralCenterViewModel) :
  (IComposeController, Slide?) -> Unit {

  override fun invoke(controller: IComposeController, slide: Slide?) {
    viewModel.slideSelectedRelay.accept(slide!!)
  }
}

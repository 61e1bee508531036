/*
 * Builds, for a given element id, a visibility callback whose tracker reads the selected slide
 * from the view model each time visibility changes, instead of holding a subject fixed at
 * creation.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback

internal class ReferralCenterSlideVisibility(private val viewModel: ReferralCenterViewModel) :
  (String) -> IComposeVisibilityChangeCallback {

  override fun invoke(id: String): IComposeVisibilityChangeCallback {
    return ComposeVisibilityChangeCallback(id, ReferralCenterSlideVisibilityTracker(viewModel))
  }
}

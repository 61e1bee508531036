/*
 * Reports the view model's topUpSubject to the given tracker as a view enter when show is true and
 * as a view leave otherwise.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

class TrackedVisibilityTracker(
  private val model: ClassPassMembershipViewModel
) : (FragmentTracker, Boolean) -> Unit {
  override fun invoke(tracker: FragmentTracker, show: Boolean) {
    if (show) {
      tracker.trackViewEnter(model.topUpSubject)
    } else {
      tracker.trackViewLeave(model.topUpSubject)
    }
  }
}

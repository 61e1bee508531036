/*
 * Reports the view model's unsubSubject to the given tracker as a view enter when show is true and
 * as a view leave otherwise.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

class UpcomingVisibilityTracker(
  private val model: ClassPassMembershipViewModel
) : (FragmentTracker, Boolean) -> Unit {
  override fun invoke(tracker: FragmentTracker, show: Boolean) {
    if (show) {
      tracker.trackViewEnter(model.unsubSubject)
    } else {
      tracker.trackViewLeave(model.unsubSubject)
    }
  }
}

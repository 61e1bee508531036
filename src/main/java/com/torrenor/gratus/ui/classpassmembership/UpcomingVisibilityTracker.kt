package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

class UpcomingVisibilityTracker(
  private val model: ClassPassMembershipViewModel
) : (FragmentTracker, Boolean) -> Unit {
  override fun invoke(tracker: FragmentTracker, show: Boolean) {
    // Enter reports the unsubscribe subject, while leave reports the top-up subject.
    if (show) {
      tracker.trackViewEnter(model.getUnsubSubject())
    } else {
      tracker.trackViewLeave(model.getTopUpSubject())
    }
  }
}

/*
 * Turns a visibility flag into a tracker call: true records a view enter and false a view leave,
 * both for the one subject fixed at construction.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class ReferralCenterSectionVisibilityTracker(
  private val subject: SectionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {

  override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
    if (isVisible) {
      tracker.trackViewEnter(subject)
    } else {
      tracker.trackViewLeave(subject)
    }
  }
}

/*
 * Builds a new visibility callback for the given display name on each call, backed by an
 * UpcomingVisibilityTracker that reports unsubSubject entering or leaving view.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

class UpcomingVisibilityCallbackFactory(
  private val model: ClassPassMembershipViewModel
) : (String) -> IComposeVisibilityChangeCallback {

  override fun invoke(displayName: String): IComposeVisibilityChangeCallback =
    ComposeVisibilityChangeCallback(displayName, UpcomingVisibilityTracker(model))
}

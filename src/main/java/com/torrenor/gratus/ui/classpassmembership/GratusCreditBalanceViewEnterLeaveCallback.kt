/*
 * Produces, for any tag, a visibility-change callback that reports enter and leave events for the
 * model's credit balance subject.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class GratusCreditBalanceViewEnterLeaveCallback(private val model: ClassPassMembershipViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        // Each call builds a new tracker, but every tracker reads the same subject from the shared
        // model.
        return ComposeVisibilityChangeCallback(tag, GratusCreditBalanceViewEnterLeaveTracker(model))
    }
}

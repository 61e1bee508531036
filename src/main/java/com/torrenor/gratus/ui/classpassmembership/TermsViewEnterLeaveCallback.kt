/*
 * Produces, for any tag, a visibility-change callback whose TermsViewEnterLeaveTracker reports
 * enter and leave events for the model's referral subject.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class TermsViewEnterLeaveCallback(private val model: ClassPassMembershipViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        // A new tracker is created on every call.
        return ComposeVisibilityChangeCallback(tag, TermsViewEnterLeaveTracker(model))
    }
}

package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

/**
 * Builds a visibility callback for the given id. Entering and leaving are both reported against
 * the view model's item listing subject.
 */
internal class VisibilityCallbackFactory(private val model: ClassPassMembershipViewModel) : Function1<String, IComposeVisibilityChangeCallback> {
    override fun invoke(id: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(id) { tracker, isVisible ->
            if (isVisible) {
                tracker.trackViewEnter(model.itemListingSubject)
            } else {
                tracker.trackViewLeave(model.itemListingSubject)
            }
        }
    }
}

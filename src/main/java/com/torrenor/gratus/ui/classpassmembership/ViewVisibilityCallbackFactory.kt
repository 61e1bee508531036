/*
 * Creates a visibility callback for each key; its handler reports the view model's
 * revokeUnsubSubject entering and leaving view, and each call builds a new tracker.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class ViewVisibilityCallbackFactory(
    private val model: ClassPassMembershipViewModel
): (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            id = key,
            onVisibleChange = ViewVisibilityTracker(model)
        )
    }
}

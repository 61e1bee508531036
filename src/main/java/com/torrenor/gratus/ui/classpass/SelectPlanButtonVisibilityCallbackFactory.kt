/*
 * Creates a tagged visibility callback that reports the select-plan button's view enter and leave
 * events against the model's selectPlanSubject.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class SelectPlanButtonVisibilityCallbackFactory(
    val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        // The subject is read at each event, so a later replacement on the model applies to
        // subsequent events.
        return ComposeVisibilityChangeCallback(tag) { tracker, visible ->
            if (visible) {
                tracker.trackViewEnter(model.selectPlanSubject)
            } else {
                tracker.trackViewLeave(model.selectPlanSubject)
            }
        }
    }
}

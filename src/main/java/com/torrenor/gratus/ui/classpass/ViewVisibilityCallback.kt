/*
 * Creates, for each view id, a callback that reports the model's treatment intro subject as the
 * view enters or leaves the screen.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class ViewVisibilityCallback(
    private val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(viewId: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(viewId) { tracker, isViewVisible ->
            if (isViewVisible) {
                // treatmentIntroSubject() is read at each change instead of once, so enter and
                // leave may see different values.
                tracker.trackViewEnter(model.treatmentIntroSubject())
            } else {
                tracker.trackViewLeave(model.treatmentIntroSubject())
            }
        }
    }

}

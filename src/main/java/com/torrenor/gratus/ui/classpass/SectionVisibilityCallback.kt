/*
 * Creates, for each view id, a callback that reports the model's referral subject as the view
 * enters or leaves the screen.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class SectionVisibilityCallback(
    private val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(viewId: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(viewId) { tracker, isViewVisible ->
            if (isViewVisible) {
                // referralSubject() is called at each change rather than captured, so each event
                // uses the model's value at that moment.
                tracker.trackViewEnter(model.referralSubject())
            } else {
                tracker.trackViewLeave(model.referralSubject())
            }
        }
    }
}

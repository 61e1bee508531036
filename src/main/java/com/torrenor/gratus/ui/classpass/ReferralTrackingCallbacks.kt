/*
 * Produces a visibility callback for each id whose listener reports the model's referral subject
 * entering or leaving view. A new listener is made on each call.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback

internal class ReferralTrackingCallbacks(
    private val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(id: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(id, ReferralTrackingListener(model))
    }
}

/*
 * Builds visibility callbacks that report enter and leave events for the referral section using
 * the view model's referral subject.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class ReferralSectionVisibilityCallbackFactory(
    private val model: ClassPassMembershipViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(callbackId: String): IComposeVisibilityChangeCallback {
        // referralSubject is read at each visibility change, not when the callback is built.
        return ComposeVisibilityChangeCallback(callbackId) { tracker, visible ->
            if (visible) {
                tracker.trackViewEnter(model.referralSubject)
            } else {
                tracker.trackViewLeave(model.referralSubject)
            }
        }
    }
}

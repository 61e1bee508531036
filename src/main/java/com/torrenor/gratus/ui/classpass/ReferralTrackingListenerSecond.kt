/*
 * Reports the model's referral subject to the tracker as a view enter when visible and a view
 * leave when hidden, just as ReferralTrackingListener does.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

internal class ReferralTrackingListenerSecond(
    private val model: ClassPassViewModel
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(model.referralSubject)
        } else {
            tracker.trackViewLeave(model.referralSubject)
        }
    }
}

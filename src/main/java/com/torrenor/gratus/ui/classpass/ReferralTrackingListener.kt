/*
 * On each visibility change, tells the tracker that the model's referral subject entered view when
 * visible is true, or left view otherwise.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

internal class ReferralTrackingListener(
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

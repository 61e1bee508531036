/*
 * Reports terms-and-conditions visibility. On each change it builds a "term_and_condition" subject
 * from the tnc tracking object, the number 18673 and freshly spawned properties, then sends
 * view-enter or view-leave depending on appear.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class TermsVisibilityTracker constructor(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, appear: Boolean) {
        // A null detail or tnc gives a null tracking object, and spawn() runs again on every call.
        val igTerm = ImpressionTrackedSubject(
            "term_and_condition",
            detail?.tnc?.trackingObject,
            18673,
            tracker.trackingProperties.spawn()
        )
        if (appear) {
            tracker.trackViewEnter(igTerm)
        } else {
            tracker.trackViewLeave(igTerm)
        }
    }
}

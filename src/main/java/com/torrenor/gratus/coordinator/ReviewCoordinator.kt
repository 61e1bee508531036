/*
 * Lists reviews for an item and gates writing one behind UserManager's login check.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager

class ReviewCoordinator(
        private val navigator: Navigator,
        private val userManager: UserManager
) {
    fun list(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int) {
        navigator.showReviews(fragmentFlowManager, itemTypeId)
    }

    fun write(activity: Activity, fragmentFlowManager: FragmentFlowManager, itemTypeId: Int, strTrackingJson: String) {
        // Logged-out users are sent to the login activity instead, and itemTypeId and
        // strTrackingJson are dropped in that case.
        if (userManager.isLoggedIn()) {
            navigator.writeNewReview(fragmentFlowManager, itemTypeId, strTrackingJson)
        } else {
            navigator.goToLoginActivity(activity)
        }
    }


}

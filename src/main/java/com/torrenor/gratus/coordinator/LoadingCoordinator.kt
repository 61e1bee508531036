/*
 * Chooses which activity follows loading; the main and cart hand-offs finish the calling Activity
 * after the navigator call, while login leaves it running.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import android.os.Bundle
import com.torrenor.gratus.core.RegionManager

class LoadingCoordinator(
        private val navigator: Navigator,
        private val regionManager: RegionManager
) {
    fun startMainActivity(activity: Activity, bundle: Bundle?) {
        // The CN region picks goToMainActivityCN and every other region gets goToMainActivity,
        // both with the same bundle.
        if (regionManager.isCN()) {
            navigator.goToMainActivityCN(activity, bundle)
        } else {
            navigator.goToMainActivity(activity, bundle)
        }

        activity.finish()
    }

    fun startLoginActivity(activity: Activity) {
        navigator.goToLoginActivity(activity)
    }

    fun startCartActivity(activity: Activity, bundle: Bundle?) {
        navigator.goToCartActivity(activity, bundle)
        activity.finish()
    }
}

/*
 * Routes the seed flow: its landing screen, referral-code activation on the product landing screen
 * without a bottom bar, going back there from an Activity, and login.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import androidx.fragment.app.Fragment
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager

class SeedCoordinator(
        private val navigator: Navigator,
        private val regionManager: RegionManager
) {
    fun startLanding(fragmentFlowManager: FragmentFlowManager) {
        navigator.showSeedLanding(fragmentFlowManager)
    }

    fun activateReferralCode(fragmentFlowManager: FragmentFlowManager) {
        navigator.showProductLandingWithoutBottomBar(fragmentFlowManager)
    }

    fun backToActivateReferralCode(activity: Activity) {
        navigator.backToProductLanding(activity)
    }

    fun startLogin(fragment: Fragment) {
        // -1 is passed as the request id, as in InBodyCoordinator.login.
        navigator.showLogin(fragment, -1)
    }
}

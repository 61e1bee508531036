/*
 * Handles the monthly surprise exits: home, the campaign cart, and login with the caller's request
 * id.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import androidx.fragment.app.Fragment
import com.torrenor.gratus.core.DeepLinkManager

class MonthlySurpriseCoordinator (
        private val deepLinkManager: DeepLinkManager,
        private val navigator: Navigator
) {
    fun backHome() {
        // backHome needs no caller state; it hands the injected DeepLinkManager to showHome.
        navigator.showHome(deepLinkManager)
    }

    fun openCampaignSkinSnapShoppingCart(activity: Activity) {
        navigator.showCampaignSkinSnapShoppingCart(activity)
    }

    fun login(fragment: Fragment, requestId: Int){
        navigator.showLogin(fragment, requestId)
    }
}

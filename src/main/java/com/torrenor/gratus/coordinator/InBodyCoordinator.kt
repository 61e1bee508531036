/*
 * Routes the InBody screens: each method hands the caller's FragmentFlowManager or Fragment to
 * Navigator, while campaign purchase goes to ShoppingCartCoordinator instead. The band-report,
 * connect and specific scale-report flows remove the current fragment before showing the next one.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import androidx.fragment.app.Fragment
import com.torrenor.gratus.config.InBodyType
import com.torrenor.gratus.core.FragmentFlowManager

class InBodyCoordinator(private val navigator: Navigator,
                        private val shoppingCartCoordinator: ShoppingCartCoordinator) {
    fun start(fragmentFlowManager: FragmentFlowManager) {
        navigator.showInBody(fragmentFlowManager)
    }

    fun login(fragment: Fragment) {
        // Passes -1 as the request id, the same value MemberCoordinator.startLogin uses as its
        // default.
        navigator.showLogin(fragment, -1)
    }

    fun browseReports(fragmentFlowManager: FragmentFlowManager) {
        navigator.showInBodyReports(fragmentFlowManager)
    }

    fun readBandReport(fragmentFlowManager: FragmentFlowManager) {
        // The pop must come before the show, or the screen just added would be the one removed.
        fragmentFlowManager.popBackStackFragment()
        navigator.showInBodyBandReport(fragmentFlowManager)
    }

    fun readScaleReport(fragmentFlowManager: FragmentFlowManager, reportId: Int? = null){
        // Only pop the current fragment when a specific report is opened
        if (reportId != null) {
            fragmentFlowManager.popBackStackFragment()
        }
        // reportId is passed on unchanged, so a null id reaches the navigator too.
        navigator.showInBodyScaleReport(fragmentFlowManager, reportId)
    }

    fun connectScale(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.popBackStackFragment()
        // connectScale and connectBand differ only in the InBodyType passed here.
        navigator.showInBodyConnect(fragmentFlowManager, InBodyType.SCALE)
    }

    fun connectBand(fragmentFlowManager: FragmentFlowManager) {
        fragmentFlowManager.popBackStackFragment()
        navigator.showInBodyConnect(fragmentFlowManager, InBodyType.BAND)
    }

    fun purchaseCampaign(activity: Activity) {
        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(activity)
    }
}

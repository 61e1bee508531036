/*
 * Routes the skin-snap flow's screen changes to the navigator, and adds a few steps of its own
 * around some of those calls. The report screens read the flag held by isWhitinManager and then
 * clear it, so each value applies to one report opening. The wait screen replaces the current
 * fragment instead of stacking on it. Online chat takes the member's email and name from
 * userManager, and purchase actions go to shoppingCartCoordinator.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.torrenor.gratus.config.LiveChatGroupId
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.IsWhitinManager
import com.torrenor.gratus.core.UserManager

@StabilityInferred(parameters = 0)
class SkinSnapCoordinator(
    private val deepLinkManager: DeepLinkManager,
    private val isWhitinManager: IsWhitinManager,
    private val navigator: Navigator,
    private val shoppingCartCoordinator: ShoppingCartCoordinator,
    private val userManager: UserManager
) {
    fun create(fragmentFlowManager: FragmentFlowManager, referralCode: String?, campaignCode: String?) {
        navigator.showNewSkinSnap(fragmentFlowManager, referralCode, campaignCode)
    }

    fun snap(activity: Activity, fragment: Fragment, requestId: Int?, requestCode: Int) {
        navigator.showSkinSnapFaceChecking(activity, fragment, requestId, requestCode)
    }

    fun start(fragmentFlowManager: FragmentFlowManager) {
        navigator.showSkinSnap(fragmentFlowManager)
    }

    fun waitReport(fragmentFlowManager: FragmentFlowManager, requestId: Int, referralCode: String?) {
        // The current fragment is popped before the wait screen is pushed, so pressing back on the
        // wait screen skips the screen that started it.
        fragmentFlowManager.popBackStackFragment()
        navigator.showWaitSkinSnap(fragmentFlowManager, requestId, referralCode)
    }

    fun browseReports(fragmentFlowManager: FragmentFlowManager) {
        navigator.showSkinSnapReports(fragmentFlowManager)
    }

    fun readNewReport(fragmentFlowManager: FragmentFlowManager, reportId: Int) {
        // Passing true marks the report as new, while readReport passes false. The flag is read
        // before reset, so the report screen gets the current value and later calls see the
        // cleared state.
        navigator.showSkinSnapReport(fragmentFlowManager, reportId, true, isWhitinManager.get())
        isWhitinManager.reset()
    }

    fun readReport(fragmentFlowManager: FragmentFlowManager, reportId: Int) {
        navigator.showSkinSnapReport(fragmentFlowManager, reportId, false, isWhitinManager.get())
        isWhitinManager.reset()
    }

    fun forgetPassword(fragmentFlowManager: FragmentFlowManager, countryCode: String, phone: String, isMember: Boolean) {
        navigator.showTreatmentCartSMSVerification(fragmentFlowManager, countryCode, phone, isMember)
    }

    fun completeProfile(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMemberProfile(fragmentFlowManager)
    }

    fun backHome() {
        navigator.showHome(deepLinkManager)
    }

    fun consultOnline(context: Context, groupId: LiveChatGroupId) {
        // The email and name are read from userManager's user data when this method is called. The
        // typed groupId is unwrapped to its raw value.
        navigator.showOnlineChat(
            context,
            groupId.value,
            userManager.userData.memberEmail,
            userManager.userData.memberName
        )
    }

    fun purchaseCombined(activity: Activity) {
        shoppingCartCoordinator.startCombinedShoppingCart(activity)
    }

    fun purchaseCampaign(activity: Activity) {
        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(activity)
    }
}

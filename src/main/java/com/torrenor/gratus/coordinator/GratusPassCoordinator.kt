/*
 * Gathers the pass-related actions: overview and membership screens, card plans, purchases,
 * contact options, terms, FAQ, unsubscription and default card selection. Most methods are a
 * single Navigator call. Campaign purchase is delegated to ShoppingCartCoordinator, and online
 * consultation reads the current member's email and name from UserManager. No state is kept
 * between calls.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.config.LiveChatGroupId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager

class GratusPassCoordinator(private val navigator: Navigator,
                            private val shoppingCartCoordinator: ShoppingCartCoordinator,
                            private val userManager: UserManager) {

    fun start(fragmentFlowManager: FragmentFlowManager) {
        navigator.showGratusPass(fragmentFlowManager)
    }

    /**
     * Uses the same ShoppingCartCoordinator entry point as GroupBuyCoordinator.purchase, so both
     * flows start the same cart.
     */
    fun purchaseCampaign(activity: Activity) {
        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(activity)
    }

    fun purchaseProduct(activity: Activity) {
        navigator.showProductShoppingCart(activity)
    }

    fun chatOnline(fragmentFlowManager: FragmentFlowManager) {
        navigator.showGratusPassContact(fragmentFlowManager)
    }

    fun callHotLine(context: Context, hotLine: String) {
        navigator.showExternalCaller(context, hotLine)
    }

    fun browseMembership(fragmentFlowManager: FragmentFlowManager) {
        navigator.showGratusPassMembership(fragmentFlowManager)
    }

    fun browseCardPlans(fragmentManager: FragmentManager) {
        navigator.showGratusPassCards(fragmentManager)
    }

    /**
     * Passes -1 as the second argument, the same value GroupBuyCoordinator.startLogin uses.
     */
    fun login(fragment: Fragment) {
        navigator.showLogin(fragment, -1)
    }

    /**
     * Reads userData each time it is called, so the email and name sent are those of the member
     * signed in at that moment. Only the raw value of the group id is forwarded.
     */
    fun consultOnline(context: Context, groupId: LiveChatGroupId) {
        navigator.showOnlineChat(context, groupId.value, userManager.userData.memberEmail, userManager.userData.memberName)
    }

    /**
     * One of two overloads: this one shows terms from a description string, and the one below
     * looks them up by id.
     */
    fun readTermAndCondition(fragmentFlowManager: FragmentFlowManager, tnc: String) {
        navigator.showTncFragmentByDesc(fragmentFlowManager, tnc)
    }

    fun readFaq(fragmentFlowManager: FragmentFlowManager, faqDescription: String) {
        navigator.showFaq(fragmentFlowManager, faqDescription)
    }

    fun readTermAndCondition(fragmentFlowManager: FragmentFlowManager, tncId: Int) {
        navigator.showTncFragmentById(fragmentFlowManager, tncId)
    }

    fun startNewPlan(fragmentFlowManager: FragmentFlowManager) {
        navigator.showNewGratusPass(fragmentFlowManager)
    }

    fun browseNewPassMembership(fragmentFlowManager: FragmentFlowManager) {
        navigator.showNewGratusPassMembership(fragmentFlowManager)
    }

    /**
     * All contract identifiers, the scheduled-plan flag and the form id are forwarded unchanged,
     * and none of them is validated here.
     */
    fun unsubscribe(fragmentFlowManager: FragmentFlowManager, memberContractId: Int, memberContractDtlId: Int, isScheduledPlan: Boolean, formId: FormId) {
        navigator.showUnsubscriptionGratusPassFrom(fragmentFlowManager, memberContractId, memberContractDtlId, isScheduledPlan, formId)
    }

    fun updateDefaultCreditCard(fragmentFlowManager: FragmentFlowManager) {
        navigator.showSelectDefaultCreditCard(fragmentFlowManager)
    }
}

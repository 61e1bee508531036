/*
 * Immutable state for the subscription detail screen, holding the loading flag, item and packing
 * identifiers, one-shot toast, dialog and cart messages, the selected tab, the action button's
 * mode and a pending navigation target. The nested enum and sealed class give the fixed values for
 * the button mode and the destination. The companion's initial() builds the empty starting state
 * that later states derive from.
 */
package com.torrenor.gratus.ui.subscriptiondetail

import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.model.subscription.ItemTypeSubscriptionPacking

/**
 * Being a data class, equality compares every constructor field, so two states with the same
 * values count as equal.
 */
data class SubscriptionDetailViewState(
        val isLoading: Boolean,
        val controllerItems: List<SubscriptionDetailControllerItem>,
        val itemTypeId: Int,
        val packing: ItemTypeSubscriptionPacking?,
        val packingItemTypeId: Int,

        val itemTypeName: String,
        val showToastMsg: String?,
        val showDialogMsg: Pair<String, String>?,//mag title, content
        val showToCartDialog: String?,//msg content

        val selectedThreeTabItemId: Int,
        val termAndConditionDesc: String?,
        val faqContent: String?,
        val processBtnState: BtnAction,
        val navigationTarget: NavigationTarget?,
        val memberContractId: Int,
        val memberContractDtlId: Int,
        val changeSubscriptionDetailResponse: GetMemberContractForChangeSubscriptionPlanDetailResponseModel?,
        val isSubscribedSubscriptionClub: Boolean,
        val isSubscribedSubscriptionClubPopupMessage: String?,
        val popUpMessage: String?,
        val itemTypeJson: JsonObject,
        val trackingObject: JsonObject?
) {
    /**
     * Each constant names one mode of the process button; NONE is the mode the starting state
     * uses.
     */
    enum class BtnAction {
        NONE,
        NOT_AVAILABLE,
        NOT_ELIGIBLE,
        FULL_QUOTA,
        CHANGE_PLAN,
        ADD_CART,
        IS_SUBSCRIBED_ALLOW,
        IS_SUBSCRIBED_NOT_ALLOW
    }

    /**
     * The three fixed destinations are singletons, while DeepLink carries its own url, and two
     * DeepLink values are equal only when their urls match.
     */
    sealed class NavigationTarget {
        object LOGIN : NavigationTarget()
        object CHANGE_PLAN : NavigationTarget()
        object SUBSCRIPTION_SHOPPING_CART : NavigationTarget()
        data class DeepLink(val url: String) : NavigationTarget()
    }


    companion object {

        /**
         * Minus one cannot be a real tab id here, so it stands for no tab selected; initial() uses
         * it for selectedThreeTabItemId.
         */
        const val SELECTION_NONE = -1
        /**
         * Ids start at 0 and optional fields at null. Each call creates a new JsonObject, so
         * states built by separate calls never share one mutable JSON tree.
         */
        fun initial(): SubscriptionDetailViewState {
            return SubscriptionDetailViewState(
                    isLoading = false,
                    controllerItems = listOf(),
                    itemTypeId = 0,
                    packing = null,
                    packingItemTypeId = 0,
                    itemTypeName = "",

                    showToastMsg = null,
                    showDialogMsg = null,
                    showToCartDialog = null,

                    selectedThreeTabItemId = SELECTION_NONE,
                    termAndConditionDesc = null,
                    faqContent = null,
                    processBtnState = BtnAction.NONE,
                    navigationTarget = null,
                    memberContractId = 0,
                    memberContractDtlId = 0,
                    changeSubscriptionDetailResponse = null,

                    isSubscribedSubscriptionClub = false,//is isSubscribedClub or not

                    isSubscribedSubscriptionClubPopupMessage = null,// pop up message string

                    popUpMessage = null,
                    itemTypeJson = JsonObject(),

                    trackingObject = null
            )
        }

    }
}

/*
 * Holds the immutable state of the treatment screen. Each change is made by copying an instance,
 * starting from initial(), and error() builds the failure state from whatever is current.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.request.BaseCustomTrackingModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.config.LiveChatGroupId
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.tracking.TrackingObject

/**
 * The four Int fields carry no nullable form; initial() sets itemTypeId, itemTypeCatId, colorCode
 * and backgroundColor to -1.
 */
data class TreatmentViewState(
    val isLoading: Boolean,
    val controllerItems: List<TreatmentControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val trackingModel: BaseCustomTrackingModel?,
    val itemTypeId: Int,
    val itemTypeCatId: Int,
    val navigationBarTitle: String?,
    val isChatBotFabShaking: Boolean,
    val colorCode: Int,
    val backgroundColor: Int,
    val hasLiveChat: Boolean,
    val liveChatGroupId: String,
    val contentTrackingObject: JsonObject?,
    val selectedPriceItem: TreatmentControllerItem.PriceItem?,
    val deepLink: String?,
    val memberDetail: MemberResponseModel?,
    val c2cShop: C2cShop?,
    val contentDialog: ContentDialog?
) {
    /**
     * Keeps every other field from the current state but drops all previous controller items, so
     * the list holds exactly one RetryItem.
     */
    fun error(errorMsg: String) = copy(
        isLoading = false,
        errorMessage = errorMsg,
        controllerItems = listOf(TreatmentControllerItem.RetryItem)
    )

    /**
     * Every field except trackingObject is non-null, so a C2cShop can be built only once all shop
     * values are known.
     */
    data class C2cShop(
        val itemTypeId: Int,
        val commentBoxString: String,
        val trackingObject: TrackingObject?,
        val shopUrl: String,
        val shopId: Int,
        val shopCode: String,
        val shopName: String,
        val profileImageUrl: String
    )

    companion object {
        // Starts with no items, all optional fields null, and liveChatGroupId set to the GENERAL
        // group.
        fun initial() = TreatmentViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            navigationTarget = null,
            trackingModel = null,
            itemTypeId = -1,
            itemTypeCatId = -1,
            navigationBarTitle = null,
            isChatBotFabShaking = false,
            colorCode = -1,
            backgroundColor = -1,
            hasLiveChat = false,
            liveChatGroupId = LiveChatGroupId.GENERAL.value,
            contentTrackingObject = null,
            selectedPriceItem = null,
            deepLink = null,
            memberDetail = null,
            c2cShop = null,
            contentDialog = null
        )
    }
}

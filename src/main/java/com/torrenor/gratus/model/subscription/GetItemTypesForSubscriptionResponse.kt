/*
 * Models the JSON reply listing item types a user can subscribe to, mapped by Gson through the
 * @SerializedName keys. Data nests as response, then ResponseResult, then
 * GetItemTypesForSubscription, then a list of ItemType, each with packing and multimedia lists.
 * The nested classes are Parcelable via @Parcelize, so they can go into a Bundle.
 */
package com.torrenor.gratus.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Unlike its nested classes, this wrapper is not Parcelable.
 */
data class GetItemTypesForSubscriptionResponse(
    @SerializedName("response_result")
    val responseResult: ResponseResult
) {
    @Parcelize
    data class GetItemTypesForSubscription(
        @SerializedName("is_show_nav_bar")
        val isShowNavBar: Boolean?,
        @SerializedName("m_ITEM_TYPE")
        val itemType: List<ItemType>?
    ) : TrackingResponse(),Parcelable

    /**
     * Every field is nullable, so a missing key gives null rather than a parse failure, and
     * callers must handle null flags and lists.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("is_allow_subscribe")
        val isAllowSubscribe: Boolean?,
        @SerializedName("is_display_subscribe_button")
        val isDisplaySubscribeButton: Boolean?,
        @SerializedName("is_full_quota")
        val isFullQuota: Boolean?,
        @SerializedName("is_my_favourite")
        val isMyFavourite: Boolean?,
        @SerializedName("is_subscribed")
        val isSubscribed: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_ITEM_TYPE_SUBSCRIPTION_PACKING")
        val itemTypeSubscriptionPacking: List<ItemTypeSubscriptionPacking>?,
        @SerializedName("m_MULTIMEDIA")
        val mMULTIMEDIA: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_LIST_SECTION")
        val multiMediaListSection: List<MultiMedia>?,
        @SerializedName("subscription_status")
        val subscriptionStatus: Int?
    ):TrackingResponse(), Parcelable

    /**
     * The key's mixed case must match the JSON exactly for Gson to fill this field.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Subscription")
        val getItemTypesForSubscription: GetItemTypesForSubscription
    ):TrackingResponse(), Parcelable
}

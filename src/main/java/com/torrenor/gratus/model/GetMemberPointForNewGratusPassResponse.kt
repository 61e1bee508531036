/*
 * Models the JSON reply that carries a member's point balance, reward transactions, subscription
 * and two action buttons. Gson fills each class by its @SerializedName keys, not by the Kotlin
 * property names. The data nests as response_result, then Get_Member_Point_For_New_Gratus_Pass,
 * then the subscription, buttons and transaction list. The classes only hold values, with no
 * shared state and no required call order.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Of the three top-level fields only responseResult is nullable, and its payload and every nested
 * field may be null when the key is absent.
 */
data class GetMemberPointForNewGratusPassResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Member_Point_For_New_Gratus_Pass")
        val getMemberPointForNewGratusPass: GetMemberPointForNewGratusPass?
    )

    /**
     * Keys such as m_SUBSCRIPTION and t_REWARD_TRANSACTION differ from the Kotlin names, so a
     * property can be renamed without affecting parsing, but changing a key breaks it. Point
     * amounts are Doubles, so 120 in the JSON reads as 120.0.
     */
    data class GetMemberPointForNewGratusPass(
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("gratus_dollar_icon")
        val gratusDollarIcon: String?,
        @SerializedName("header")
        val header: String?,
        @SerializedName("m_SUBSCRIPTION")
        val subscription: Subscription?,
        @SerializedName("member_point_amt")
        val memberPointAmt: Double?,
        @SerializedName("member_point_max")
        val memberPointMax: Double?,
        @SerializedName("t_REWARD_TRANSACTION")
        val rewardTransactions: List<RewardTransaction>?,
        @SerializedName("title_transaction")
        val titleTransaction: String?
    )

    data class Subscription(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("profile_image")
        val profileImage: String?
    )

    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ): TrackingResponse(), Parcelable

    /**
     * expDt stays the raw string from the JSON, and nothing here parses it into a date.
     */
    data class RewardTransaction(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("exp_dt")
        val expDt: String?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("is_reward")
        val isReward: Boolean?,
        @SerializedName("value")
        val value: Double?
    )
}

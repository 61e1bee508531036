/*
 * Gson model for the response to a retention-zone voucher request. The outer response holds a
 * code, a message and a nullable result. That result wraps one object, which carries two nullable
 * lists: item types and member contracts. Every nested class is Parcelable through @Parcelize, so
 * it can travel in a Bundle or Intent, and each one extends TrackingResponse. JSON keys come from
 * @SerializedName, so the Kotlin property names are free to differ from the wire names.
 */
package com.torrenor.gratus.model.subscription

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members. Only the nested classes are
 * Parcelable; this outer class is not.
 */
@StabilityInferred(parameters = 0)
data class GetVouchersForRetentionZoneResponse(@SerializedName("response_code") override val responseCode: Int,
                                               @SerializedName("response_message") override val responseMessage: String,
                                               @SerializedName("response_result") val responseResult: ResponseResult?) : BaseResponse() {


    /**
     * responseResult and getVouchersForRetentionZone are both nullable, so callers must null-check
     * each level before reaching the lists.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class ResponseResult(@SerializedName("Get_Vouchers_For_Retention_Zone") val getVouchersForRetentionZone: GetVouchersForRetentionZone?) : TrackingResponse(), Parcelable


    /**
     * Either list can be null when its key is missing, or empty when the server sends an empty
     * array; callers must handle both cases.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class GetVouchersForRetentionZone(@SerializedName("m_ITEM_TYPE") val itemTypeList: List<ItemType>?,
                                           @SerializedName("t_MEMBER_CONTRACT") val memberContractList: List<MemberContract>?
    ) : TrackingResponse(), Parcelable


    /**
     * Gson fills fields by reflection, so a missing key leaves a non-null property such as
     * itemCode null at runtime and itemId at 0. The redeem dates stay raw strings.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class ItemType(
            @SerializedName("is_selected") val isSelected: Boolean?,
            @SerializedName("item_code") val itemCode: String,
            @SerializedName("item_id") val itemId: Int,
            @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
            @SerializedName("item_type_id") val itemTypeId: Int,
            @SerializedName("item_type_name") val itemTypeName: String?,
            @SerializedName("m_MULTIMEDIA") val mMULTIMEDIA: List<MultiMedia>?,
            @SerializedName("redeem_end_dt") val redeemEndDt: String?,
            @SerializedName("redeem_start_dt") val redeemStartDt: String?,
            @SerializedName("status_id") val statusId: Int?,
            @SerializedName("status_name") val statusName: String?
    ) : TrackingResponse(), Parcelable


    /**
     * priceDisplay is the only var here, so it can be rewritten after parsing. Because this is a
     * data class, that change also alters equals and hashCode.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class MemberContract(

            @SerializedName("brand_name") val brandName: String?,
            @SerializedName("contract_dt") val contractDt: String?,
            @SerializedName("discounted_price") val discountedPrice: Double?,
            @SerializedName("extra_price") val extraPrice: Double?,
            @SerializedName("is_allow_change_plan") val isAllowChangePlan: Boolean?,
            @SerializedName("is_allow_voucher") val isAllowVoucher: Boolean?,
            @SerializedName("is_changed_plan") val isChangedPlan: Boolean?,
            @SerializedName("is_selected") val isSelected: Boolean?,
            @SerializedName("is_subscription_club") val isSubscriptionClub: Boolean?,
            @SerializedName("is_unsubscribed") val isUnsubscribed: Boolean?,
            @SerializedName("item_type_id") val itemTypeId: Int?,
            @SerializedName("item_type_name") val itemTypeName: String?,
            @SerializedName("item_type_name_ref") val itemTypeNameRef: String?,
            @SerializedName("m_MULTIMEDIA") val mMULTIMEDIA: List<MultiMedia>?,
            @SerializedName("member_contract_dtl_id") val memberContractDtlId: Int?,
            @SerializedName("member_contract_id") val memberContractId: Int,
            @SerializedName("next_subscription_start_dt") val nextSubscriptionStartDt: String?,
            @SerializedName("price_display") var priceDisplay: String?,
            @SerializedName("remark") val remark: String?,
            @SerializedName("subscription_remaining_month") val subscriptionRemainingMonth: Int?
    ) : TrackingResponse(), Parcelable
}

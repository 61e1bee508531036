/*
 * Maps the JSON reply of the member-contract retention-zone request onto Kotlin objects, with Gson
 * filling each property from the key in its @SerializedName. The outer response holds the status
 * code and message through BaseResponse, plus an optional result. The result nests three levels
 * down: a wrapper object, then a list of contracts, each carrying an address, two action buttons
 * and a popup. Every nested class is @Parcelize, so a whole contract, with its address and
 * buttons, can be put into a Bundle or Intent.
 */
package com.torrenor.gratus.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetMemberContractForRetentionZoneResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")  // can be null
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Wraps the single named contract block. Callers go through two nullable levels, this property
     * and then memberContract, before they reach the list.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Member_Contract_For_Retention_Zone")
        val getMemberContractForRetentionZone: GetMemberContractForRetentionZone?
    ) : TrackingResponse()

    /**
     * The list can be null or empty, so callers should handle "no contracts" in both cases.
     */
    @Parcelize
    data class GetMemberContractForRetentionZone(
        @SerializedName("t_MEMBER_CONTRACT")
        val memberContract: List<MemberContract>?
    ) : TrackingResponse()

    @Parcelize
    data class MemberContract(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("change_plan_pop_up_message")
        val changePlanPopUpMessage: String?,
        @SerializedName("contract_dt")
        val contractDt: String?,
        @SerializedName("credit_card_mask_number")
        val creditCardMaskNumber: String?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("extra_price")
        val extraPrice: Double?,
        @SerializedName("is_allow_change_plan")
        val isAllowChangePlan: Boolean?,
        @SerializedName("is_change_plan_display_pop_up")
        val isChangePlanDisplayPopUp: Boolean?,
        @SerializedName("is_changed_plan")
        val isChangedPlan: Boolean?,
        @SerializedName("is_subscription_club")
        val isSubscriptionClub: Boolean?,
        @SerializedName("is_transited")
        val isTransited: Boolean?,
        @SerializedName("is_unsubscribe_display_pop_up")
        val isUnsubscribeDisplayPopUp: Boolean?,
        @SerializedName("is_unsubscribed")
        val isUnsubscribed: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_name_ref")
        val itemTypeNameRef: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("member_contract_dtl_id")
        val memberContractDtlId: Int?,
        @SerializedName("member_contract_id")
        val memberContractId: Int?,
        @SerializedName("next_pay_dt")
        val nextPayDt: String?,
        @SerializedName("subscription_start_dt")
        val subscriptionStartDt: String?,
        @SerializedName("subscription_end_dt")
        val subscriptionEndDt: String?,
        @SerializedName("next_subscription_start_dt")
        val nextSubscriptionStartDt: String?,
        @SerializedName("last_subscription_end_dt")
        val lastSubscriptionEndDt: String?,
        @SerializedName("price_display")
        val priceDisplay: String?,
        @SerializedName("subscription_coupon_message")
        val subscriptionCouponMessage: String?,
        @SerializedName("subscription_offer_message")
        val subscriptionOfferMessage: String?,
        @SerializedName("subscription_remaining_month")
        val subscriptionRemainingMonth: Int?,
        @SerializedName("t_MEMBER_CONTRACT_ADDRESS")
        val memberContactAddress: Address?,
        @SerializedName("unsubscribe_pop_up_message")
        val unsubscribePopUpMessage: String?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("button_action_left")
        val buttonActionLeft: Button?,
        @SerializedName("button_action_right")
        val buttonActionRight: Button?
    ) : TrackingResponse()

    /**
     * The delivery address of a contract. memberContractId repeats the owning contract's id, and
     * memberContractAddressId and memberAddressId are separate keys for the address record.
     */
    @Parcelize
    data class Address(
        @SerializedName("block")
        val block: String?,
        @SerializedName("building")
        val building: String?,
        @SerializedName("city_name")
        val cityName: String?,
        @SerializedName("contact_no")
        val contactNo: String?,
        @SerializedName("contact_person")
        val contactPerson: String?,
        @SerializedName("district_name")
        val districtName: String?,
        @SerializedName("flat")
        val flat: String?,
        @SerializedName("floor")
        val floor: String?,
        @SerializedName("location_desc")
        val locationDesc: String?,
        @SerializedName("location_id")
        val locationId: Int?,
        @SerializedName("member_address_id")
        val memberAddressId: Int?,
        @SerializedName("member_contract_address_id")
        val memberContractAddressId: Int?,
        @SerializedName("member_contract_id")
        val memberContractId: Int?,
        @SerializedName("street")
        val street: String?
    ) : TrackingResponse()

    /**
     * Describes one of the two action buttons on a contract. Each flag is a nullable Boolean, so
     * callers must choose how to treat null, for example with == true. popupContent is only the
     * message payload, and url stays an unparsed string.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_revoke")
        val isRevoke: Boolean?,
        @SerializedName("is_popup")
        val isPopup: Boolean?,
        @SerializedName("is_unsub")
        val isUnsub: Boolean?,
        @SerializedName("popup_content")
        val popupContent: Popup?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Popup implements Parcelable directly instead of extending TrackingResponse, so it carries
     * only its message.
     */
    @Parcelize
    data class Popup(
        @SerializedName("message")
        val message: String?
    ) : Parcelable
}

/*
 * Holds one member contract as read from a JSON response. Gson fills each property from the
 * snake_case key named in its SerializedName annotation, and the Parcelize plugin generates the
 * Parcelable code so the object can be written to a Parcel. Every property is nullable and starts
 * as null, so a missing key does not fail parsing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use before setting fields, so absent keys keep their null defaults. Parcelize
 * writes each constructor property, including the multimedia list and the nested address model, so
 * those types must be supported by Parcelize too. Dates such as contract_dt and next_pay_dt stay
 * plain strings and are not parsed here. Prices stay nullable Doubles alongside the ready-made
 * price_display text.
 */
@Parcelize
class MemberContractResponseModel(

    @SerializedName("brand_name")
    var brandName: String? = null,

    @SerializedName("change_plan_pop_up_message")
    var changePlanPopUpMessage: String? = null,

    @SerializedName("contract_dt")
    var contractDt: String? = null,

    @SerializedName("credit_card_mask_number")
    var creditCardMaskNumber: String? = null,

    @SerializedName("discounted_price")
    var discountedPrice: Double? = null,

    @SerializedName("extra_price")
    var extraPrice: Double? = null,

    @SerializedName("is_allow_change_plan")
    var isAllowChangePlan: Boolean? = null,

    @SerializedName("is_allow_voucher")
    var isAllowVoucher: Boolean? = null,

    @SerializedName("is_change_plan_display_pop_up")
    var isChangePlanDisplayPopUp: Boolean? = null,

    @SerializedName("is_changed_plan")
    var isChangedPlan: Boolean? = null,

    @SerializedName("is_subscription_club")
    var isSubscriptionClub: Boolean? = null,

    @SerializedName("is_unsubscribe_display_pop_up")
    var isUnsubscribeDisplayPopUp: Boolean? = null,

    @SerializedName("is_unsubscribed")
    var isUnsubscribed: Boolean? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("item_type_name")
    var itemTypeName: String? = null,

    @SerializedName("item_type_name_ref")
    var itemTypeNameRef: String? = null,

    @SerializedName("last_subscription_end_dt")
    var lastSubscriptionEndDt: String? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,

    @SerializedName("member_contract_dtl_id")
    var memberContractDtlId: Int? = null,

    @SerializedName("member_contract_id")
    var memberContractId: Int? = null,

    @SerializedName("member_contract_type_id")
    var memberContractTypeId: Int? = null,

    @SerializedName("member_id")
    var memberId: Int? = null,

    @SerializedName("next_pay_dt")
    var nextPayDt: String? = null,

    @SerializedName("next_subscription_start_dt")
    var nextSubscriptionStartDt: String? = null,

    @SerializedName("price_display")
    var priceDisplay: String? = null,

    @SerializedName("status_id")
    var statusId: Int? = null,

    @SerializedName("subscription_coupon_message")
    var subscriptionCouponMessage: String? = null,

    @SerializedName("subscription_offer_message")
    var subscriptionOfferMessage: String? = null,

    @SerializedName("subscription_remaining_month")
    var subscriptionRemainingMonth: Int? = null,

    @SerializedName("t_MEMBER_CONTRACT_ADDRESS")
    var memberContractAddress: MemberContractAddressResponseModel? = null,

    @SerializedName("unsubscribe_pop_up_message")
    var unsubscribePopUpMessage: String? = null

) : BaseResponseModel()

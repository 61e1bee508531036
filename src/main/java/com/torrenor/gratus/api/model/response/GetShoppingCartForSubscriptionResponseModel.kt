/*
 * Carries the shopping cart data returned for a subscription: amounts, discounts, referral and
 * promotion codes, delivery methods, cart lines, offers and terms. Gson fills each property from
 * the snake_case JSON key named in its annotation, and the object can be written to a Parcel to
 * pass between Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the primary constructor's properties, so
 * each nested list type must itself be parcelable. Because every parameter has a default, Kotlin
 * also emits a no-argument constructor, so any key absent from the JSON leaves its property null
 * rather than failing.
 */
@Parcelize
class GetShoppingCartForSubscriptionResponseModel(

    @SerializedName("delivery_charge_amt")
    var deliveryChargeAmt: Double? = null,

    @SerializedName("discount_amt_promotion_code")
    var discountAmtPromotionCode: Double? = null,

    @SerializedName("discount_amt_referral_code")
    var discountAmtReferralCode: Double? = null,

    @SerializedName("form_type_id")
    var formTypeId: Int? = null,

    @SerializedName("is_show_email_edit")
    var isShowEmailEdit: Boolean? = null,

    @SerializedName("member_point_to_be_used")
    var memberPointToBeUsed: String? = null,

    @SerializedName("member_referral_code")
    var memberReferralCode: String? = null,

    @SerializedName("order_amt_subtotal")
    var orderAmtSubtotal: Double? = null,

    @SerializedName("order_amt_total")
    var orderAmtTotal: Double? = null,

    @SerializedName("promotion_code")
    var promotionCode: List<PromotionCodeResponseModel>? = null,

    @SerializedName("referral_code")
    var referralCode: String? = null,

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("shopping_cart_delivery_method")
    var shoppingCartDeliveryMethod: List<ShoppingCartDeliveryMethodResponseModel>? = null,

    @SerializedName("shopping_cart_dtl")
    var shoppingCartDtl: List<ShoppingCartDtlResponseModel>? = null,

    @SerializedName("shopping_cart_form_json")
    var shoppingCartFormJson: String? = null,

    @SerializedName("shopping_cart_guid")
    var shoppingCartGuid: String? = null,

    @SerializedName("shopping_cart_offer")
    var shoppingCartOffer: List<ShoppingCartOfferResponseModel>? = null,

    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null,

    @SerializedName("staff_id_referral")
    var staffIdReferral: String? = null,

    @SerializedName("terms_and_condition")
    var termsAndCondition: List<TermsAndConditionResponseModel>? = null,

    @SerializedName("total_amt")
    var totalAmt: Double? = null

) : BaseResponseModel()

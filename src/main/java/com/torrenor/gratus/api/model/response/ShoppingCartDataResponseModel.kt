/*
 * Holds a shopping cart as read from JSON by Gson and passed between Android components as a
 * Parcelable. Each property's @SerializedName gives the snake_case key it is read from. Each
 * property is nullable with a null default, so a key missing from the response leaves that
 * property null. Nested lists and the remarks object are carried by their own response model
 * types.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShoppingCartDataResponseModel(

    @SerializedName("delivery_charge_amt")
    var deliveryChargeAmt: Double? = null,

    @SerializedName("discount_amt_promotion_code")
    var discountAmtPromotionCode: Double? = null,

    @SerializedName("discount_amt_referral_code")
    var discountAmtReferralCode: Double? = null,

    @SerializedName("form_type_id")
    var formTypeId: Int? = null,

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

    @SerializedName("shopping_cart_remarks")
    var shoppingCartRemarks: ShoppingCartRemarksResponseModel? = null,

    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null,

    @SerializedName("staff_id_referral")
    var staffIdReferral: String? = null,

    @SerializedName("terms_and_condition")
    var termsAndCondition: List<TermsAndConditionResponseModel>? = null,

    @SerializedName("total_amt")
    var totalAmt: Double? = null

) : BaseResponseModel(),
    Parcelable

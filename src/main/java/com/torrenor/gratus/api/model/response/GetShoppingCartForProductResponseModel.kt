/*
 * Holds a product shopping cart decoded by Gson from snake_case JSON: amounts, promotion and
 * referral codes, delivery methods, line details, offers and remarks. Nested lists and the remarks
 * object are other response models decoded the same way. Parcelize writes them along with the
 * plain fields, so each nested type has to be parcelable too. No amount is worked out here:
 * subtotal, discounts, delivery charge and both totals arrive as sent, and the form arrives as an
 * undecoded JSON string.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable with a null default, so a missing key, including the cart GUID or any
 * list, reads as null rather than empty.
 */
@Parcelize
class GetShoppingCartForProductResponseModel(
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
    @SerializedName("total_amt")
    var totalAmt: Double? = null
) : BaseResponseModel()

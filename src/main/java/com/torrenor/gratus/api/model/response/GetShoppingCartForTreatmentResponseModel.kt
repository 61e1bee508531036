/*
 * Holds a treatment's shopping cart as the server returns it: cart identity and type, line items,
 * offers, promotion and referral codes, remarks, terms, form JSON and the subtotal, discount,
 * delivery and total amounts. Gson fills each field from the JSON key named in its
 * @SerializedName, and reads nested lists into their own response models. Every field is nullable
 * and defaults to null, so a key missing from the reply leaves that field null and callers must
 * check before use.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartForTreatmentResponseModel(

    @SerializedName("delivery_charge_amt")
    var deliveryChargeAmt: Double? = null,

    @SerializedName("discount_amt_promotion_code")
    var discountAmtPromotionCode: Double? = null,

    @SerializedName("discount_amt_referral_code")
    var discountAmtReferralCode: Double? = null,

    @SerializedName("form_type_id")
    var formTypeId: Int? = null,

    @SerializedName("is_edm_booking")
    var isEdmBooking: Boolean? = null,

    @SerializedName("is_show_email_edit")
    var isShowEmailEdit: Boolean? = null,

    @SerializedName("m_TERM_AND_CONDITION")
    var termAndCondition: List<TermAndConditionResponseModel>? = null,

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

    @SerializedName("referral_text")
    var referralText: String? = null,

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

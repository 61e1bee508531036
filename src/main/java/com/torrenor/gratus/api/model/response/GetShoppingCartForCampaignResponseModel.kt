/*
 * Holds the shopping-cart data a campaign endpoint returns, read from JSON by Gson, which matches
 * each property to the key in its @SerializedName rather than to its Kotlin name. Every property
 * is a nullable var that defaults to null, so a key missing from the JSON leaves that property
 * null, and callers must null-check each one. Because every constructor parameter has a default,
 * Kotlin also emits a no-argument constructor on the JVM. The nested lists carry their own
 * response model types, and the two differently keyed term lists map to two separate types.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the primary constructor properties listed here, in declaration
 * order. Any state inherited from BaseResponseModel is not carried through the generated
 * Parcelable code. So adding a field means adding it as a constructor parameter, or it will not
 * survive being passed through a Bundle or Intent.
 */
@Parcelize
class GetShoppingCartForCampaignResponseModel(
    @SerializedName("campaign_code")
    var campaignCode: String? = null,
    @SerializedName("delivery_charge_amt")
    var deliveryChargeAmt: Double? = null,
    @SerializedName("discount_amt_promotion_code")
    var discountAmtPromotionCode: Double? = null,
    @SerializedName("discount_amt_referral_code")
    var discountAmtReferralCode: Double? = null,
    @SerializedName("form_type_id")
    var formTypeId: Int? = null,
    @SerializedName("is_display_pop_up")
    var isDisplayPopUp: Boolean? = null,
    @SerializedName("is_display_pop_up_message")
    var isDisplayPopUpMessage: Boolean? = null,
    @SerializedName("is_show_email_edit")
    var isShowEmailEdit: Boolean? = null,
    @SerializedName("is_valid_checkout")
    var isValidCheckout: Boolean? = null,
    @SerializedName("m_TERM_AND_CONDITION")
    var termAndCondition: List<TermAndConditionResponseModel>? = null,
    @SerializedName("member_point_to_be_used")
    var memberPointToBeUsed: String? = null,
    @SerializedName("member_referral_code")
    var memberReferralCode: String? = null,
    @SerializedName("order_amt_subtotal")
    var orderAmtSubtotal: Double? = null,
    @SerializedName("order_amt_total")
    var orderAmtTotal: Double? = null,
    @SerializedName("pop_up_message")
    var popUpMessage: String? = null,
    @SerializedName("pop_up_status_id")
    var popUpStatusId: Int? = null,
    @SerializedName("promotion_code")
    var promotionCode: List<PromotionCodeResponseModel>? = null,
    @SerializedName("referral_code")
    var referralCode: String? = null,
    @SerializedName("referral_text")
    var referralText: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("shopping_cart_delivery_method")
    var shoppingCartDeliveryMethod: List<ShoppingCartDeliveryMethodResponseModel>? = null,
    @SerializedName("shopping_cart_dtl")
    var shoppingCartDtl: List<ShoppingCartDtlResponseModel>? = null,
    @SerializedName("shopping_cart_dtl_voucher")
    var shoppingCartDtlVoucher: List<ShoppingCartDtlVoucherResponseModel>? = null,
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
    @SerializedName("staff_id_referral_name")
    var staffIdReferralName: String? = null,
    @SerializedName("terms_and_condition")
    var termsAndCondition: List<TermsAndConditionResponseModel>? = null,
    @SerializedName("total_amt")
    var totalAmt: Double? = null,
    @SerializedName("voucher_amt_total")
    var voucherAmtTotal: Double? = null
) : BaseResponseModel()

/*
 * Models the JSON reply for a subscription shopping cart so that Gson can map it into Kotlin
 * objects. The outer object carries a response code and message, and responseResult wraps a single
 * cart under the key "Get_Shopping_Cart_For_Subscription". The cart holds lists of line items,
 * vouchers, offers, promotion codes, delivery methods and terms, and line items, vouchers and
 * offers all reuse MultiMedia for their files. Every nested type is @Parcelize, so a cart or any
 * part of it can go into a Bundle, but the outer response is not Parcelable. Every nested property
 * is nullable, so a key missing from the JSON leaves null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

data class GetShoppingCartForSubscriptionResponse(

    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    @Parcelize
    data class GetShoppingCartForSubscription(

        @SerializedName("delivery_charge_amt")
        val deliveryChargeAmt: Double?,
        @SerializedName("discount_amt_promotion_code")
        val discountAmtPromotionCode: Double?,
        @SerializedName("discount_amt_referral_code")
        val discountAmtReferralCode: Double?,
        @SerializedName("form_type_id")
        val formTypeId: FormTypeId?,
        @SerializedName("is_display_pop_up_message")
        val isDisplayPopUpMessage: Boolean?,
        @SerializedName("is_show_email_edit")
        val isShowEmailEdit: Boolean?,
        @SerializedName("member_point_to_be_used")
        val memberPointToBeUsed: @RawValue Any?,
        @SerializedName("member_referral_code")
        val memberReferralCode: String?,
        @SerializedName("order_amt_subtotal")
        val orderAmtSubtotal: Double?,
        @SerializedName("order_amt_total")
        val orderAmtTotal: Double?,
        @SerializedName("pay_at_center_remark_text")
        val payAtCenterRemarkText: String?,
        @SerializedName("pop_up_message")
        val popUpMessage: String?,
        @SerializedName("promotion_code")
        val promotionCodes: List<PromotionCode>?,
        @SerializedName("referral_code")
        val referralCode: String?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("shopping_cart_delivery_method")
        val shoppingCartDeliveryMethods: List<ShoppingCartDeliveryMethod>?,
        @SerializedName("shopping_cart_dtl")
        val shoppingCartDtls: List<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_dtl_voucher")
        val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,
        @SerializedName("shopping_cart_form_json")
        val shoppingCartFormJson: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,
        @SerializedName("shopping_cart_offer")
        val shoppingCartOffer: List<ShoppingCartOffer>?,
        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int?,
        @SerializedName("staff_id_referral")
        val staffIdReferral: String?,
        @SerializedName("staff_id_referral_name")
        val staffIdReferralName: String?,
        @SerializedName("terms_and_condition")
        val termsAndCondition: List<TermsAndCondition>?,
        @SerializedName("total_amt")
        val totalAmt: Double?,
        @SerializedName("voucher_amt_total")
        val voucherAmtTotal: Double?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * ShoppingCartDtl, ShoppingCartDtlVoucher and ShoppingCartOffer all read this type from the
     * mixed-case key "m_MULTIMEDIA". A change to its fields therefore affects all three, and the
     * key casing must match the server exactly.
     */
    @Parcelize
    data class MultiMedia(

        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * The cart reads this list from "promotion_code", and each entry also has a "promotion_code"
     * string. The two keys sit in different JSON objects, so Gson does not confuse them.
     */
    @Parcelize
    data class PromotionCode(

        @SerializedName("promotion_code")
        val promotionCode: String?,
        @SerializedName("promotion_code_name")
        val promotionCodeName: String?,
        @SerializedName("shopping_cart_promotion_code_guid")
        val shoppingCartPromotionCodeGuid: String?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * Unlike the other keys, this one uses capitalised words. Both responseResult and this
     * property are nullable, so reaching the cart takes two null checks.
     */
    @Parcelize
    data class ResponseResult(

        @SerializedName("Get_Shopping_Cart_For_Subscription")
        val getShoppingCartForSubscription: GetShoppingCartForSubscription?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * The delivery dates stay as raw strings from the server. Gson does no date parsing here, so
     * any formatting or comparison is left to callers.
     */
    @Parcelize
    data class ShoppingCartDeliveryMethod(

        @SerializedName("delivery_dt_preferred")
        val deliveryDtPreferred: String?,
        @SerializedName("delivery_method_desc")
        val deliveryMethodDesc: String?,
        @SerializedName("delivery_method_name")
        val deliveryMethodName: String?,
        @SerializedName("expected_delivery_date_from")
        val expectedDeliveryDateFrom: String?,
        @SerializedName("expected_delivery_date_to")
        val expectedDeliveryDateTo: String?

    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class ShoppingCartDtl(

        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_ref")
        val itemTypeIdRef: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("item_type_sub_title")
        val itemTypeSubTitle: @RawValue Any?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_dtl_offer")
        val shoppingCartDtlOffer: List<ShoppingCartDtlOffer>?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double?,
        @SerializedName("unit_price_regular")
        val unitPriceRegular: Double?,
        @SerializedName("remark_referral")
        val remarkReferral: String?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * These offers belong to one line item and arrive inside ShoppingCartDtl under
     * "shopping_cart_dtl_offer". They are separate from the cart-level ShoppingCartOffer list.
     */
    @Parcelize
    data class ShoppingCartDtlOffer(

        @SerializedName("is_hide_delete_button")
        val isHideDeleteButton: Boolean?,
        @SerializedName("offer_desc")
        val offerDesc: String?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("offer_name")
        val offerName: String?,
        @SerializedName("offer_short_desc_for_app_display")
        val offerShortDescForAppDisplay: String?,
        @SerializedName("offer_type_id")
        val offerTypeId: Int?,
        @SerializedName("offer_type_name")
        val offerTypeName: String?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * Each voucher carries its own discountAmt and media. redeemEndDt stays a string, so no date
     * validation happens when the response is parsed.
     */
    @Parcelize
    data class ShoppingCartDtlVoucher(

        @SerializedName("discount_amt")
        val discountAmt: Double?,
        @SerializedName("is_hide_delete_button")
        val isHideDeleteButton: Boolean?,
        @SerializedName("item_code")
        val itemCode: String?,
        @SerializedName("item_id")
        val itemId: Int?,
        @SerializedName("item_type_display")
        val itemTypeDisplay: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("redeem_end_dt")
        val redeemEndDt: String?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * This is the cart-level offer list. It has a discount amount and media but no description
     * fields, so it differs in shape from ShoppingCartDtlOffer despite the shared offer id and
     * type keys.
     */
    @Parcelize
    data class ShoppingCartOffer(

        @SerializedName("discount_amt")
        val discountAmt: Double?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("offer_name")
        val offerName: String?,
        @SerializedName("offer_type_id")
        val offerTypeId: Int?,
        @SerializedName("offer_type_name")
        val offerTypeName: String?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * The cart reads this list from "terms_and_condition", while its fields use the singular
     * "term_and_condition_" prefix. The keys must keep that exact spelling to be matched.
     */
    @Parcelize
    data class TermsAndCondition(

        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?

    ) : BaseTrackingResponse(), Parcelable
}

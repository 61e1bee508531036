/*
 * Holds the response model for a treatment shopping cart, filled from JSON by Gson through the
 * SerializedName keys. The outer response carries the code and message required by BaseResponse,
 * plus a result that wraps a single cart. The cart holds totals, codes and remarks, and lists of
 * lines, offers and promotion codes, each modelled by a nested class. The nested classes are
 * @Parcelize, so their constructor properties can travel in a Parcel, while the outer response is
 * not. Every nested field is nullable, so a key missing from the JSON reads as null and callers
 * must null-check each step.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ItemTypeCatId
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.Parcelize

/**
 * Top-level response; responseCode and responseMessage override the BaseResponse members, and
 * responseResult is null when the server sends no "response_result" key, so callers reach the cart
 * through responseResult?.getShoppingCartForTreatment.
 */
data class GetShoppingCartForTreatmentResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The cart sits one level down under the key "Get_Shopping_Cart_For_Treatment", so this
     * wrapper exists only to match that JSON nesting.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Shopping_Cart_For_Treatment")
        val getShoppingCartForTreatment: GetShoppingCartForTreatment?
    ) : BaseTrackingResponse()

    /**
     * The amounts are stored exactly as the server sends them and nothing here derives one from
     * another. shoppingCartFormJson stays a raw String, so Gson does not parse its contents. The
     * JSON key "promotion_code" maps to a list here, while inside PromotionCode the same key is a
     * single string.
     */
    @Parcelize
    data class GetShoppingCartForTreatment(
        @SerializedName("delivery_charge_amt")
        val deliveryChargeAmt: Double?,


        @SerializedName("discount_amt_promotion_code")
        val discountAmtPromotionCode: Double?,
        @SerializedName("discount_amt_referral_code")
        val discountAmtReferralCode: Double?,

        @SerializedName("form_type_id")
        val formTypeId: FormTypeId?,
        @SerializedName("is_edm_booking")
        val isEdmBooking: Boolean?,

        @SerializedName("is_show_email_edit")
        val isShowEmailEdit: Boolean?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition>?,

        @SerializedName("member_referral_code")
        val memberReferralCode: String?,
        @SerializedName("order_amt_subtotal")
        val orderAmtSubtotal: Double?,
        @SerializedName("order_amt_total")
        val orderAmtTotal: Double?,

        @SerializedName("pay_at_center_remark_text")
        val payAtCenterRemarkText: String?,

        @SerializedName("promotion_code")
        val promotionCodes: List<PromotionCode>?,

        @SerializedName("referral_code")
        val referralCode: String?,
        @SerializedName("referral_text")
        val referralText: String?,

        @SerializedName("shopping_cart_dtl")
        val shoppingCartDtls: List<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_form_json")
        val shoppingCartFormJson: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,
        @SerializedName("shopping_cart_offer")
        val shoppingCartOffers: List<ShoppingCartOffer>?,
        @SerializedName("shopping_cart_remarks")
        val shoppingCartRemarks: ShoppingCartRemarks?,
        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int?,

        @SerializedName("staff_id_referral")
        val staffIdReferral: String?,

        @SerializedName("staff_id_referral_name")
        val staffIdReferralName: String?,
        @SerializedName("total_amt")
        val totalAmt: Double?
    ) : BaseTrackingResponse()

    /**
     * One promotion code applied to the cart; shoppingCartPromotionCodeGuid tells apart entries
     * that may share the same promotionCode text.
     */
    @Parcelize
    data class PromotionCode(
        @SerializedName("promotion_code")
        val promotionCode: String?,
        @SerializedName("promotion_code_name")
        val promotionCodeName: String?,
        @SerializedName("shopping_cart_promotion_code_guid")
        val shoppingCartPromotionCodeGuid: String?
    ) : BaseTrackingResponse()

    /**
     * One cart line. unitPrice, unitPriceDiscounted, unitPriceRegular and subtotalAmt are separate
     * server values, and no field is computed from qty here. Media come from the "m_MULTIMEDIA"
     * key.
     */
    @Parcelize
    data class ShoppingCartDtl(
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: ItemTypeCatId?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_remark_expiry")
        val itemTypeRemarkExpiry: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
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
    ) : BaseTrackingResponse()

    /**
     * A media reference used by both ShoppingCartDtl and ShoppingCartOffer under the same
     * "m_MULTIMEDIA" key. filePath is kept as the server sends it.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ) : BaseTrackingResponse()

    /**
     * One offer attached to the cart, with its own discount amount and media list; the type is
     * sent both as an id and as a display name.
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
    ) : BaseTrackingResponse()

    /**
     * The remark texts arrive as one object with three named fields rather than a list, so each
     * one is absent independently as null.
     */
    @Parcelize
    data class ShoppingCartRemarks(
        @SerializedName("banner_remark")
        val bannerRemark: String?,
        @SerializedName("referral_remark")
        val referralRemark: String?,
        @SerializedName("treatment_requirement_remark")
        val treatmentRequirementRemark: String?
    ) : BaseTrackingResponse()
}

/*
 * Models the server's JSON reply for fetching a group-buy shopping cart, filled by Gson through
 * the @SerializedName keys. The top-level object carries the status code and message required by
 * BaseResponse, plus one result wrapper. That wrapper holds a single cart, which in turn holds its
 * totals, a list of line items and an optional list of remark texts. The nested classes are marked
 * @Parcelize, so the plugin generates their parceling code and a cart can be handed on through
 * Android parcels.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members declared by BaseResponse, so code that works
 * with BaseResponse can check status without knowing this type, while responseResult carries the
 * cart payload.
 */
data class GetShoppingCartForGroupBuyResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult
) : BaseResponse() {
    /**
     * Wraps exactly one cart, read from the "Get_Shopping_Cart_For_Group_Buy" key inside
     * "response_result".
     */
    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Shopping_Cart_For_Group_Buy")
            val getShoppingCartForGroupBuy: GetShoppingCartForGroupBuy
    ) : BaseTrackingResponse()

    /**
     * Holds the amounts as Doubles just as the server sends them, with no totals computed here.
     * formTypeId is read straight into the FormTypeId type, and shoppingCartRemarks and
     * payAtCenterRemarkText are nullable, so callers must handle their absence.
     */
    @Parcelize
    data class GetShoppingCartForGroupBuy(
            @SerializedName("delivery_charge_amt")
            val deliveryChargeAmt: Double,
            @SerializedName("discount_amt_promotion_code")
            val discountAmtPromotionCode: Double,
            @SerializedName("form_type_id")
            val formTypeId: FormTypeId,
            @SerializedName("is_show_email_edit")
            val isShowEmailEdit: Boolean,
            @SerializedName("is_valid_checkout")
            val isValidCheckout: Boolean,
            @SerializedName("order_amt_subtotal")
            val orderAmtSubtotal: Double,
            @SerializedName("order_amt_total")
            val orderAmtTotal: Double,
            @SerializedName("pay_at_center_remark_text")
            val payAtCenterRemarkText: String?,
            @SerializedName("shopping_cart_dtl")
            val shoppingCartDtl: List<ShoppingCartDtl>,
            @SerializedName("shopping_cart_guid")
            val shoppingCartGuid: String,
            @SerializedName("shopping_cart_remarks")
            val shoppingCartRemarks: List<ShoppingCartRemarks>?,
            @SerializedName("shopping_cart_type_id")
            val shoppingCartTypeId: Int,
            @SerializedName("total_amt")
            val totalAmt: Double
    ) : BaseTrackingResponse()

    /**
     * One cart line. The JSON key "m_MULTIMEDIA" fills multiMedias, and regular, discounted and
     * charged unit prices are kept side by side with qty and subtotalAmt as the server gives them.
     */
    @Parcelize
    data class ShoppingCartDtl(
            @SerializedName("brand_id")
            val brandId: Int,
            @SerializedName("brand_name")
            val brandName: String,
            @SerializedName("is_editable")
            val isEditable: Boolean,
            @SerializedName("is_enabled")
            val isEnabled: Boolean,
            @SerializedName("item_type_cat_id")
            val itemTypeCatId: Int,
            @SerializedName("item_type_id")
            val itemTypeId: Int,
            @SerializedName("item_type_id_ref")
            val itemTypeIdRef: Int,
            @SerializedName("item_type_name")
            val itemTypeName: String,
            @SerializedName("item_type_short_name")
            val itemTypeShortName: String,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>,
            @SerializedName("price_type_id")
            val priceTypeId: Int,
            @SerializedName("qty")
            val qty: Int,
            @SerializedName("shopping_cart_dtl_guid")
            val shoppingCartDtlGuid: String,
            @SerializedName("status_id")
            val statusId: Int,
            @SerializedName("subtotal_amt")
            val subtotalAmt: Double,
            @SerializedName("unit_price")
            val unitPrice: Double,
            @SerializedName("unit_price_discounted")
            val unitPriceDiscounted: Double,
            @SerializedName("unit_price_regular")
            val unitPriceRegular: Double
    ) : BaseTrackingResponse()

    /**
     * Every remark text is nullable, so any one of them may be missing.
     */
    @Parcelize
    data class ShoppingCartRemarks(
            @SerializedName("banner_remark")
            val bannerRemark: String?,
            @SerializedName("friendly_reminder")
            val friendlyReminder: String?,
            @SerializedName("group_buy_remark")
            val groupBuyRemark: String?
    ) : BaseTrackingResponse()
}

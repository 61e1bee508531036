package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetShoppingCartForProductResponse(
    @SerializedName("delivery_method")
    val deliveryMethod: String? = null,
    @SerializedName("m_SHOPPING_CART_DTL")
    val shoppingCartDtls: MutableList<ShoppingCartDtl>? = null,
    @SerializedName("m_SHOPPING_CART_DTL_VOUCHER")
    val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>? = null,
    @SerializedName("is_free_delivery")
    val isFreeDelivery: Boolean? = null,
    @SerializedName("is_show_keyin_promo_code")
    val isShowKeyinPromoCode: Boolean? = null,
    @SerializedName("is_show_voucher_button")
    val isShowVoucherButton: Boolean? = null,
    @SerializedName("m_OPEN_HOUR")
    val openHours: List<OpenHour>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("store_code")
    val storeCode: String? = null,
    @SerializedName("store_name")
    val storeName: String? = null,
) : BaseResponse() {

    // A single item line of the shopping cart.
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
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_red_remark")
        val isRedRemark: Boolean?,
        @SerializedName("is_removable")
        val isRemovable: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_ref")
        val itemTypeIdRef: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("member_point_subtotal")
        val memberPointSubtotal: Double?,
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double?,
        @SerializedName("unit_price_regular")
        val unitPriceRegular: Double?,
        @SerializedName("remark_referral")
        val remarkReferral: String?,
    ) : TrackingResponse()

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
        val MultiMedias: List<MultiMedia>?,
        @SerializedName("redeem_end_dt")
        val redeemEndDt: String?,
    ) : BaseTrackingResponse()
}

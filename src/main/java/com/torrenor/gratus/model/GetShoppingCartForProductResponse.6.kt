package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

// Response of the shopping cart lookup for a product, with its nested parcelable models.
data class GetShoppingCartForProductResponse(
    val responseCode: Int,
    val responseMessage: String,
    @SerializedName("ResponseResult") val responseResult: ResponseResult? = null
) : BaseResponse() {

    /**
     * Gson sets these fields by reflection, so any key missing from the JSON leaves its field
     * null. Each field is declared nullable to match that.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_desc") val multimediaDesc: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("multimedia_name") val multimediaName: String?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

    @Parcelize
    data class PromotionCode(
        @SerializedName("promotion_code") val promotionCode: String?,
        @SerializedName("promotion_code_name") val promotionCodeName: String?,
        @SerializedName("shopping_cart_promotion_code_guid") val shoppingCartPromotionCodeGuid: String?
    ) : BaseTrackingResponse()

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can
     * call; keys absent from the JSON then keep these defaults. "is_enable" and "is_enabled" are
     * separate keys, and each fills only its own field. List elements may be null.
     */
    @Parcelize
    data class ShoppingCartDtl(
        @SerializedName("brand_name") val brandName: String? = null,
        @SerializedName("currency_id_price") val currencyIdPrice: Int? = null,
        @SerializedName("is_editable") val isEditable: Boolean? = null,
        @SerializedName("is_enable") val isEnable: Boolean? = null,
        @SerializedName("is_enabled") val isEnabled: Boolean? = null,
        @SerializedName("is_red_remark") val isRedRemark: Boolean? = null,
        @SerializedName("is_removable") val isRemovable: Boolean? = null,
        @SerializedName("item_type_id") val itemTypeId: Int? = null,
        @SerializedName("item_type_id_ref") val itemTypeIdRef: Int? = null,
        @SerializedName("item_type_name") val itemTypeName: String? = null,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia?>? = null,
        @SerializedName("member_point_subtotal") val memberPointSubtotal: Double? = null,
        @SerializedName("m_TAG") val tags: List<Tag?>? = null,
        @SerializedName("price_type_id") val priceTypeId: Int? = null,
        @SerializedName("qty") val qty: Int? = null,
        @SerializedName("remark") val remark: String? = null,
        @SerializedName("shopping_cart_dtl_guid") val shoppingCartDtlGuid: String? = null,
        @SerializedName("subtotal_amt") val subtotalAmt: Double? = null,
        @SerializedName("unit_price") val unitPrice: Double? = null,
        @SerializedName("unit_price_discounted") val unitPriceDiscounted: Double? = null,
        @SerializedName("unit_price_regular") val unitPriceRegular: Double? = null,
        @SerializedName("remark_referral") val remarkReferral: String? = null
    ) : TrackingResponse()

    @Parcelize
    data class ShoppingCartDeliveryMethod(
        @SerializedName("delivery_dt_preferred") val deliveryDtPreferred: String?,
        @SerializedName("delivery_method_desc") val deliveryMethodDesc: String?,
        @SerializedName("delivery_method_name") val deliveryMethodName: String?
    ) : BaseTrackingResponse()

    /**
     * Gson matches key names case-sensitively, so this annotation must keep the server's exact
     * casing. If it doesn't, the field stays null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Shopping_Cart_For_Product") val getShoppingCartForProduct: GetShoppingCartForProduct?
    ) : BaseTrackingResponse()

}

package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Declares no fields of its own and only scopes ShoppingCartDtl under this response type.
 */
@StabilityInferred(parameters = 0)
class GetShoppingCartForProductResponse : BaseResponse() {
    @StabilityInferred(parameters = 0)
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
        val remarkReferral: String?
    ) : TrackingResponse()
}

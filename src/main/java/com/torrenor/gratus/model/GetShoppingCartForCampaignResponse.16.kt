package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.ItemTypeCatId
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class GetShoppingCartForCampaignResponse : BaseResponse() {
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ShoppingCartDtlSub(
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("currency_id_price") val currencyIdPrice: Int?,
        @SerializedName("is_editable") val isEditable: Boolean?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: ItemTypeCatId?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_id_ref") val itemTypeIdRef: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("item_type_short_name") val itemTypeShortName: String?,
        @SerializedName("item_type_sub_title") val itemTypeSubTitle: String?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("price_type_id") val priceTypeId: Int?,
        @SerializedName("qty") val qty: Int?,
        @SerializedName("remark") val remark: String?,
        @SerializedName("shopping_cart_dtl_guid") val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_dtl_guid_parent") val shoppingCartDtlGuidParent: String?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("subtotal_amt") val subtotalAmt: Double?,
        @SerializedName("unit_price") val unitPrice: Double?,
        @SerializedName("unit_price_discounted") val unitPriceDiscounted: Double?,
        @SerializedName("unit_price_regular") val unitPriceRegular: Double?,
        @SerializedName("remark_expiry") val remarkExpiry: String?,
        @SerializedName("is_exclude_company_paid") val isExcludeCompanyPaid: Boolean?
    ) : BaseTrackingResponse()
}

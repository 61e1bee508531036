package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetShoppingCartByGuidResponse(
    @SerializedName("m_SHOPPING_CART")
    val shoppingCart: ShoppingCart? = null
) : BaseResponse(), Parcelable {

    // One shopping cart line with its prices, flags, remarks, multimedia and sub-items.
    @Parcelize
    data class ShoppingCartDtl(
            @SerializedName("brand_id")
            private val brandId: Int?,
            @SerializedName("brand_name")
            private val brandName: String?,
            @SerializedName("currency_id_price")
            private val currencyIdPrice: Int?,
            @SerializedName("is_editable")
            private val isEditable: Boolean?,
            @SerializedName("is_enabled")
            private val isEnabled: Boolean?,
            @SerializedName("is_exclude_company_paid")
            private val isExcludeCompanyPaid: Boolean?,
            @SerializedName("is_option_editable")
            private val isOptionEditable: Boolean?,
            @SerializedName("is_option_invalid")
            private val isOptionInvalid: Boolean?,
            @SerializedName("is_red_remark")
            private val isRedRemark: Boolean?,
            @SerializedName("is_removable")
            private val isRemovable: Boolean?,
            @SerializedName("item_type_cat_id")
            private val itemTypeCatId: Int?,
            @SerializedName("item_type_id")
            private val itemTypeId: Int?,
            @SerializedName("item_type_id_ref")
            private val itemTypeIdRef: Int?,
            @SerializedName("item_type_name")
            private val itemTypeName: String?,
            @SerializedName("member_point_subtotal")
            private val memberPointSubtotal: Double?,
            @SerializedName("m_MULTIMEDIA")
            private val multiMedias: List<MultiMedia>?,
            @SerializedName("price_type_id")
            private val priceTypeId: Int?,
            @SerializedName("qty")
            private val qty: Int?,
            @SerializedName("remark")
            private val remark: String?,
            @SerializedName("remark_expiry")
            private val remarkExpiry: String?,
            @SerializedName("remark_option")
            private val remarkOption: String?,
            @SerializedName("remark_referral")
            private val remarkReferral: String?,
            @SerializedName("shopping_cart_dtl_guid")
            private val shoppingCartDtlGuid: String?,
            @SerializedName("shopping_cart_dtl_id")
            private val shoppingCartDtlId: Int?,
            @SerializedName("shopping_cart_dtls_sub")
            private val shoppingCartDtlsSubs: List<ShoppingCartDtlsSub>?,
            @SerializedName("status_id")
            private val statusId: Int?,
            @SerializedName("subtotal_amt")
            private val subtotalAmt: Double?,
            @SerializedName("unit_price")
            private val unitPrice: Double?,
            @SerializedName("unit_price_discounted")
            private val unitPriceDiscounted: Double?,
            @SerializedName("unit_price_regular")
            private val unitPriceRegular: Double?
    ) : Parcelable

}

package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties only, so a new field must
 * go in the constructor to survive being passed between screens. Gson fills these fields by
 * reflection and leaves absent keys null, which is why responseResult and every cart-line field is
 * nullable and must be null-checked.
 */
@Parcelize
data class GetShoppingCartByGuidResponse(
    val responseCode: Int,
    val responseMessage: String,
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {

    // One shopping cart line and its media.
    @Parcelize
    data class ShoppingCartDtlsSub(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_exclude_company_paid")
        val isExcludeCompanyPaid: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_group_id_parent")
        val itemTypeGroupIdParent: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("remark_expiry")
        val remarkExpiry: String?,
        @SerializedName("shopping_cart_dtl_id")
        val shoppingCartDtlId: Int?,
        @SerializedName("shopping_cart_dtl_id_parent")
        val shoppingCartDtlIdParent: Int?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double?
    ) : Parcelable
}

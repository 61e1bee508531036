package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.ItemTypeCatId

import kotlinx.parcelize.Parcelize

/**
 * This outer class holds the nested cart line types and inherits the shared response fields from
 * BaseResponse.
 */
class GetShoppingCartForCampaignResponse : BaseResponse() {

    /**
     * Parcelize writes only the properties in this primary constructor to a parcel, so state held
     * in BaseTrackingResponse is not carried across. Every field is nullable because Gson fills it
     * straight from JSON and bypasses Kotlin's null checks, so a missing key arrives as null. The
     * JvmName annotations pin the Java getter names, so renaming a Kotlin property keeps
     * getBrandId and the others stable for Java callers. The is-prefixed Booleans carry no JvmName
     * and keep Kotlin's isEditable-style getters.
     */
    @Parcelize
    data class ShoppingCartDtlSub (
            @SerializedName("brand_id")
            @get:JvmName("getBrandId")
            val brandId: Int?,

            @SerializedName("brand_name")
            @get:JvmName("getBrandName")
            val brandName: String?,

            @SerializedName("currency_id_price")
            @get:JvmName("getCurrencyIdPrice")
            val currencyIdPrice: Int?,

            @SerializedName("is_editable")
            val isEditable: Boolean?,

            @SerializedName("is_enabled")
            val isEnabled: Boolean?,

            @SerializedName("item_type_cat_id")
            @get:JvmName("getItemTypeCatId")
            val itemTypeCatId: ItemTypeCatId?,

            @SerializedName("item_type_id")
            @get:JvmName("getItemTypeId")
            val itemTypeId: Int?,

            @SerializedName("item_type_id_ref")
            @get:JvmName("getItemTypeIdRef")
            val itemTypeIdRef: Int?,

            @SerializedName("item_type_name")
            @get:JvmName("getItemTypeName")
            val itemTypeName: String?,

            @SerializedName("item_type_short_name")
            @get:JvmName("getItemTypeShortName")
            val itemTypeShortName: String?,

            @SerializedName("item_type_sub_title")
            val itemTypeSubTitle: String?,

            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?,

            @SerializedName("price_type_id")
            @get:JvmName("getPriceTypeId")
            val priceTypeId: Int?,

            @SerializedName("qty")
            @get:JvmName("getQty")
            val qty: Int?,

            @SerializedName("remark")
            @get:JvmName("getRemark")
            val remark: String?,

            @SerializedName("shopping_cart_dtl_guid")
            @get:JvmName("getShoppingCartDtlGuid")
            val shoppingCartDtlGuid: String?,

            @SerializedName("shopping_cart_dtl_guid_parent")
            @get:JvmName("getShoppingCartDtlGuidParent")
            val shoppingCartDtlGuidParent: String?,

            @SerializedName("status_id")
            @get:JvmName("getStatusId")
            val statusId: Int?,

            @SerializedName("subtotal_amt")
            @get:JvmName("getSubtotalAmt")
            val subtotalAmt: Double?,

            @SerializedName("unit_price")
            @get:JvmName("getUnitPrice")
            val unitPrice: Double?,

            @SerializedName("unit_price_discounted")
            @get:JvmName("getUnitPriceDiscounted")
            val unitPriceDiscounted: Double?,

            @SerializedName("unit_price_regular")
            @get:JvmName("getUnitPriceRegular")
            val unitPriceRegular: Double?,

            @SerializedName("remark_expiry")
            val remarkExpiry: String?,

            @SerializedName("is_exclude_company_paid")
            val isExcludeCompanyPaid: Boolean?
    ) : BaseTrackingResponse()

    /**
     * Keys must match the JSON exactly, including the case of m_MULTIMEDIA. redeemEndDt stays the
     * raw string from the response and is not parsed here, so any date handling falls to whoever
     * reads it.
     */
    @Parcelize
    data class ShoppingCartDtlVoucher(
            @SerializedName("discount_amt")
            @get:JvmName("getDiscountAmt")
            val discountAmt: Double?,

            @SerializedName("is_hide_delete_button")
            val isHideDeleteButton: Boolean?,

            @SerializedName("item_code")
            @get:JvmName("getItemCode")
            val itemCode: String?,

            @SerializedName("item_id")
            @get:JvmName("getItemId")
            val itemId: Int?,

            @SerializedName("item_type_display")
            @get:JvmName("getItemTypeDisplay")
            val itemTypeDisplay: String?,

            @SerializedName("item_type_id")
            @get:JvmName("getItemTypeId")
            val itemTypeId: Int?,

            @SerializedName("item_type_name")
            @get:JvmName("getItemTypeName")
            val itemTypeName: String?,

            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?,

            @SerializedName("redeem_end_dt")
            @get:JvmName("getRedeemEndDt")
            val redeemEndDt: String?
    ) : BaseTrackingResponse()
}

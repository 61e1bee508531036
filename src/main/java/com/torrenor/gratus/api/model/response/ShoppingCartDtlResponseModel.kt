/*
 * Maps one shopping cart line from the API's JSON into a Parcelable object, with each property
 * bound to its JSON key by @SerializedName. Besides scalar fields for item, brand, price, quantity
 * and status, it holds lists of multimedia, tags, locations and offers. It also holds sub-lines of
 * this same type, so one line can carry a tree of child lines. Gson fills it when a response is
 * parsed, and @Parcelize lets the result pass between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShoppingCartDtlResponseModel(

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("brand_name")
        var brandName: String? = null,

        @SerializedName("currency_id_price")
        var currencyIdPrice: Int? = null,

        @SerializedName("is_editable")
        var isEditable: Boolean? = null,

        @SerializedName("is_enable")
        var isEnable: Boolean? = null,

        @SerializedName("is_enabled")
        var isEnabled: Boolean? = null,

        @SerializedName("is_option_editable")
        var isOptionEditable: Boolean?,

        @SerializedName("is_option_invalid")
        var isOptionInvalid: Boolean?,

        @SerializedName("is_treatment")
        var isTreatment: Boolean?,

        @SerializedName("item_type_cat_id")
        var itemTypeCatId: Int? = null,

        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,

        @SerializedName("item_type_id_ref")
        var itemTypeIdRef: Int? = null,

        @SerializedName("item_type_name")
        var itemTypeName: String? = null,

        @SerializedName("item_type_remark_expiry")
        var itemTypeRemarkExpiry: String? = null,

        @SerializedName("item_type_short_name")
        var itemTypeShortName: String? = null,

        @SerializedName("item_type_sub_title")
        var itemTypeSubTitle: String? = null,

        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultimediaResponseModel>? = null,

        @SerializedName("m_TAG")
        var tag: List<TagResponseModel>? = null,

        @SerializedName("m_LOCATION")
        var locations: List<LocationResponseModel>? = null,

        @SerializedName("price_type_id")
        var priceTypeId: Int? = null,

        @SerializedName("qty")
        var qty: Int? = null,

        @SerializedName("remark")
        var remark: String? = null,

        @SerializedName("remark_referral")
        var remarkReferral: String? = null,

        @SerializedName("shopping_cart_dtl_guid")
        var shoppingCartDtlGuid: String? = null,

        @SerializedName("shopping_cart_dtls_sub")
        val shoppingCartSubDtls: List<ShoppingCartDtlResponseModel>?,

        @SerializedName("shopping_cart_dtl_offer")
        var shoppingCartDtlOffer: List<ShoppingCartDtlOfferResponseModel>? = null,

        @SerializedName("suggested_by_staff_no")
        var suggestedByStaffNo: String?,

        @SerializedName("suggested_by_staff_name")
        var suggestedByStaffName: String?,

        @SerializedName("status_id")
        var statusId: Int? = null,

        @SerializedName("subtotal_amt")
        var subtotalAmt: Double? = null,

        @SerializedName("unit_price")
        var unitPrice: Double? = null,

        @SerializedName("unit_price_discounted")
        var unitPriceDiscounted: Double? = null,

        @SerializedName("unit_price_regular")
        var unitPriceRegular: Double? = null,

        @SerializedName("shop_code_remark")
        var shopCodeRemark: String? = null

) : BaseResponseModel(), Parcelable

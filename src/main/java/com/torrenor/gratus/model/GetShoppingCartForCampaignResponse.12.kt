package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Response wrapper whose only member here is the nested cart-line type; the outer class adds no
 * JSON fields of its own.
 */
class GetShoppingCartForCampaignResponse : BaseResponse() {

    @Parcelize
    data class ShoppingCartDtl(
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("currency_id_price") val currencyIdPrice: Int?,
        @SerializedName("exp_dt_offer") val expDtOffer: String?,
        @SerializedName("is_editable") val isEditable: Boolean?,
        @SerializedName("is_enable") val isEnable: Boolean?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_red_remark") val isRedRemark: Boolean?,
        @SerializedName("is_removable") val isRemovable: Boolean?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_id_ref") val itemTypeIdRef: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("item_type_short_name") val itemTypeShortName: String?,
        @SerializedName("item_type_sub_title") val itemTypeSubTitle: String?,
        @SerializedName("member_offer_id") val memberOfferId: Int?,
        @SerializedName("member_point_subtotal") val memberPointSubtotal: Double?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("price_type_id") val priceTypeId: Int?,
        @SerializedName("qty") val qty: Int?,
        @SerializedName("remark") val remark: String?,
        @SerializedName("shopping_cart_dtl_guid") val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_dtl_offer") val shoppingCartDtlOffer: List<ShoppingCartDtlOffer>?,
        @SerializedName("shopping_cart_dtls_sub") val shoppingCartSubDtls: List<ShoppingCartDtlSub>?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("subtotal_amt") val subtotalAmt: Double?,
        @SerializedName("unit_price") val unitPrice: Double?,
        @SerializedName("unit_price_discounted") val unitPriceDiscounted: Double?,
        @SerializedName("unit_price_regular") val unitPriceRegular: Double?,
        @SerializedName("is_option_editable") val isOptionEditable: Boolean?,
        @SerializedName("remark_expiry") val remarkExpiry: String?,
        @SerializedName("remark_option") val remarkOption: String?,
        @SerializedName("is_exclude_company_paid") val isExcludeCompanyPaid: Boolean?,
        @SerializedName("remark_referral") val remarkReferral: String?,
        @SerializedName("pop_up") val popUp: PopUp?,
        @SerializedName("redeem_end_dt") val redeemEndDt: String?,
        @SerializedName("is_pop_up_remove_confirmation") val isPopUpRemoveConfirmation: Boolean?,
        @SerializedName("pop_up_remove_confirmation") val popUpRemoveConfirmation: PopUpRemoveConfirmation?,
        @SerializedName("option_invalid_title") val optionInvalidTitle: String?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("color_popup") val colorPopup: ColorPopup?,
        @SerializedName("is_birthday_item") val isBirthdayItem: Boolean?,
        @SerializedName("shop_code_remark") val shopCodeRemark: String?,
        @SerializedName("member_point_gratus_credit_subtotal") val memberPointGratusCreditSubtotal: String?,
        @SerializedName("member_point_gratus_credit_subtotal_amt") val memberPointGratusCreditSubtotalAmt: Double?
    ) : TrackingResponse()
}

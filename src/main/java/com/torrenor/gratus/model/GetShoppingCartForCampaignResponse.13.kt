package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Gson fills these fields by reflection after the no-arg constructor runs, so any key missing from
 * the JSON stays null. Callers must null-check every field.
 */
class GetShoppingCartForCampaignResponse : BaseResponse() {

    /**
     * The JSON key, not the Kotlin name, binds the value. Renaming the property is harmless, but
     * editing the string silently leaves the field null.
     */
    @SerializedName("cust_information_id")
    val campaignCustInfoRefId: Int? = null
    @SerializedName("shopping_cart_id")
    val campaignCartId: Int? = null
    @SerializedName("shopping_cart_dtl")
    val shoppingCartDtls: List<ShoppingCartDtl>? = null
    @SerializedName("shop_code_remark")
    val shopCodeRemark: String? = null

    @SerializedName("msg")
    val msg: List<Msg>? = null

    @SerializedName("is_delivery")
    val isDelivery: Boolean? = null

    @SerializedName("is_eservice")
    val isEService: Boolean? = null

    /**
     * This amount and the String field below come from two separate keys. Nothing here derives one
     * from the other, so they can disagree.
     */
    @SerializedName("member_point_gratus_credit_subtotal_amt")
    val memberPointGratusCreditSubtotalAmt: Double? = null

    @SerializedName("member_point_gratus_credit_subtotal")
    val memberPointGratusCreditSubtotal: String? = null

    @SerializedName("gratus_credit_pay_details")
    val gratusCreditPayDetails: GratusCreditPayDetails? = null

    @SerializedName("gratus_credit_details")
    val gratusCreditDetails: GratusCreditDetails? = null

    @SerializedName("display_online_pay_usage_message")
    val displayOnlinePayUsageMessage: String? = null

    @SerializedName("online_pay_usage_error_message")
    val onlinePayUsageErrorMessage: String? = null

    @SerializedName("payment_type")
    val paymentType: String? = null

    @SerializedName("link_status_id")
    val linkStatusId: Int? = null

    /**
     * Parcelize writes only primary-constructor properties, so anything TrackingResponse holds is
     * not carried through the Parcel. The plugin also requires the class to be Parcelable, which
     * it gets here only through TrackingResponse.
     */
    @Parcelize
    data class ShoppingCartDtl(

        @SerializedName("brand_id")
        val brandId: Int? = null,

        @SerializedName("brand_name")
        val brandName: String? = null,

        @SerializedName("currency_id_price")
        val currencyIdPrice: Int? = null,

        @SerializedName("exp_dt_offer")
        val expDtOffer: String? = null,

        @SerializedName("is_editable")
        val isEditable: Boolean? = null,

        @SerializedName("is_enable")
        val isEnable: Boolean? = null,

        @SerializedName("is_enabled")
        val isEnabled: Boolean? = null,

        @SerializedName("is_red_remark")
        val isRedRemark: Boolean? = null,

        @SerializedName("is_removable")
        val isRemovable: Boolean? = null,

        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int? = null,

        @SerializedName("item_type_id")
        val itemTypeId: Int? = null,

        @SerializedName("item_type_id_ref")
        val itemTypeIdRef: Int? = null,

        @SerializedName("item_type_name")
        val itemTypeName: String? = null,

        @SerializedName("item_type_short_name")
        val itemTypeShortName: String? = null,

        @SerializedName("item_type_sub_title")
        val itemTypeSubTitle: String? = null,

        @SerializedName("member_offer_id")
        val memberOfferId: Int? = null,

        @SerializedName("member_point_subtotal")
        val memberPointSubtotal: Double? = null,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>? = null,

        @SerializedName("price_type_id")
        val priceTypeId: Int? = null,

        @SerializedName("qty")
        val qty: Int? = null,

        @SerializedName("remark")
        val remark: String? = null,

        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String? = null,

        @SerializedName("shopping_cart_dtl_offer")
        val shoppingCartDtlOffer: List<ShoppingCartDtlOffer>? = null,

        @SerializedName("shopping_cart_dtls_sub")
        val shoppingCartSubDtls: List<ShoppingCartDtlSub>? = null,

        @SerializedName("status_id")
        val statusId: Int? = null,

        @SerializedName("subtotal_amt")
        val subtotalAmt: Double? = null,

        @SerializedName("unit_price")
        val unitPrice: Double? = null,

        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double? = null,

        @SerializedName("unit_price_regular")
        val unitPriceRegular: Double? = null,

        @SerializedName("is_option_editable")
        val isOptionEditable: Boolean? = null,

        @SerializedName("remark_expiry")
        val remarkExpiry: String? = null,

        @SerializedName("remark_option")
        val remarkOption: String? = null,

        @SerializedName("is_exclude_company_paid")
        val isExcludeCompanyPaid: Boolean? = null,

        @SerializedName("remark_referral")
        val remarkReferral: String? = null,

        @SerializedName("pop_up")
        val popUp: PopUp? = null,

        @SerializedName("redeem_end_dt")
        val redeemEndDt: String? = null,

        @SerializedName("is_pop_up_remove_confirmation")
        val isPopUpRemoveConfirmation: Boolean? = null,

        @SerializedName("pop_up_remove_confirmation")
        val popUpRemoveConfirmation: PopUpRemoveConfirmation? = null,

        @SerializedName("option_invalid_title")
        val optionInvalidTitle: String? = null,

        @SerializedName("icon_url")
        val iconUrl: String? = null,

        @SerializedName("color_popup")
        val colorPopup: ColorPopup? = null,

        @SerializedName("is_birthday_item")
        val isBirthdayItem: Boolean? = null,

        @SerializedName("shop_code_remark")
        val shopCodeRemark: String? = null,

        @SerializedName("member_point_gratus_credit_subtotal")
        val memberPointGratusCreditSubtotal: String? = null,

        @SerializedName("member_point_gratus_credit_subtotal_amt")
        val memberPointGratusCreditSubtotalAmt: Double? = null

    ) : TrackingResponse()

}

package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetShoppingCartByGuidResponse(
    @SerializedName("response_code")
    val responseCode: Int,
    @SerializedName("response_message")
    val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
): BaseResponse(), Parcelable {
    @Parcelize
    data class Result(
        @SerializedName("address_id")
        val addressId: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("payment_reference_expiry")
        val paymentReferenceExpiry: Double?,
        @SerializedName("remark_top")
        val remarkTop: String?,
        @SerializedName("subtotal_amount")
        val subtotalAmount: Double?,
        @SerializedName("subtotal_amount_sc")
        val subtotalAmountSc: Double?,
        @SerializedName("total_amount")
        val totalAmount: Double?,
        @SerializedName("total_amount_sc")
        val totalAmountSc: Double?,
        @SerializedName("total_qty")
        val totalQty: Int?,
        @SerializedName("is_cancel_sc_enabled")
        val isCancelScEnabled: Boolean?,
        @SerializedName("is_cancel_sc_visible")
        val isCancelScVisible: Boolean?,
        @SerializedName("is_insurance_supported")
        val isInsuranceSupported: Boolean?,
        @SerializedName("is_payment_delegation_enabled")
        val isPaymentDelegationEnabled: Boolean?,
        @SerializedName("is_payment_delegation_visible")
        val isPaymentDelegationVisible: Boolean?,
        @SerializedName("is_payment_information_enabled")
        val isPaymentInformationEnabled: Boolean?,
        @SerializedName("is_payment_information_visible")
        val isPaymentInformationVisible: Boolean?,
        @SerializedName("is_price_adjusting")
        val isPriceAdjusting: Boolean?,
        @SerializedName("is_price_available")
        val isPriceAvailable: Boolean?,
        @SerializedName("is_price_details_enabled")
        val isPriceDetailsEnabled: Boolean?,
        @SerializedName("is_price_details_visible")
        val isPriceDetailsVisible: Boolean?,
        @SerializedName("is_promo_code_displayed")
        val isPromoCodeDisplayed: Boolean?,
        @SerializedName("is_promo_code_enabled")
        val isPromoCodeEnabled: Boolean?,
        @SerializedName("is_promo_code_visible")
        val isPromoCodeVisible: Boolean?,
        @SerializedName("is_refresh_enabled")
        val isRefreshEnabled: Boolean?,
        @SerializedName("is_refresh_visible")
        val isRefreshVisible: Boolean?,
        @SerializedName("is_refresh_visible_sc_callback")
        val isRefreshVisibleScCallback: Boolean?,
        @SerializedName("delivery_method_groups")
        val deliveryMethodGroups: List<DeliveryMethodGroup>?,
        @SerializedName("payment_methods")
        val paymentMethods: List<PaymentMethod>?,
        @SerializedName("term_and_condition_expiry")
        val termAndConditionExpiry: List<TermAndCondition>?,
        @SerializedName("term_and_condtion_refresh")
        val termAndCondtionRefresh: List<TermAndCondition>?,
        @SerializedName("member_point")
        val memberPoint: MemberPoint?,
        @SerializedName("member_point_club_point")
        val memberPointClubPoint: MemberPointClubPoint?,
        @SerializedName("member_point_dollar_tr")
        val memberPointDollarTr: MemberPointDollarTr?,
        @SerializedName("member_point_redeem")
        val memberPointRedeem: Double?,
        @SerializedName("member_point_redeem_sc")
        val memberPointRedeemSc: Double?,
        @SerializedName("member_point_redeem_selected")
        val memberPointRedeemSelected: Double?,
        @SerializedName("member_point_redeem_selected_sc")
        val memberPointRedeemSelectedSc: Double?,
        @SerializedName("payment_reference")
        val paymentReference: String?,
        @SerializedName("payment_reference_expiry_date")
        val paymentReferenceExpiryDate: String?,
        @SerializedName("member_point_redeemable")
        val memberPointRedeemable: Double?,
        @SerializedName("member_point_redeemable_sc")
        val memberPointRedeemableSc: Double?,
        @SerializedName("member_point_subtotal")
        val memberPointSubtotal: Double?,
        val memberPointSubtotalSc: Double?,
        val memberPointEarned: Double?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        val paymentMethodCode: String?,
        val paymentMethodImage: String?,
        val paymentMethodRemark: String?,
        @SerializedName("remark_top_bar")
        val remarkTopBar: RemarkTopBar?,
        @SerializedName("shopping_cart_dtls")
        val shoppingCartDtls: List<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_dtl_swap_out")
        val shoppingCartDtlSwapOut: ShoppingCartDtlSwapOut?,
        @SerializedName("shopping_cart_dtl_vouchers")
        val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,
        @SerializedName("check_out_adj_error_messgae")
        val checkOutAdjErrorMessgae: String?,
        @SerializedName("shopping_cart_offers")
        val shoppingCartOffers: List<ShoppingCartOffer>?,
        @SerializedName("third_party_ID")
        val thirdPartyID: Int?,
        @SerializedName("third_party_order_id")
        val thirdPartyOrderId: String?,
        @SerializedName("third_party_order_status")
        val thirdPartyOrderStatus: String?,
        @SerializedName("saving")
        val saving: Double?,
        @SerializedName("saving_sc")
        val savingSc: Double?,
        val holdingPointRemark: String?,
        @SerializedName("holding_point")
        val holdingPoint: Double?,
        @SerializedName("holding_point_sc")
        val holdingPointSc: Double?,
        @SerializedName("vouchers")
        val vouchers: List<Voucher>?,
        @SerializedName("promotion_codes")
        val promotionCodes: List<PromotionCode>?,
    ) : TrackingResponse()
    /**
     * One line of the cart, found under "shopping_cart_dtls". The "m_MULTIMEDIA" key keeps its
     * mixed case because the match is exact. Quantities, prices and flags are all nullable, so
     * callers must choose a fallback, for example treating a null qty as 0 before multiplying it
     * by unitPrice. Nested lists such as shoppingCartDtlsSubs may be null as well as empty.
     */
    @Parcelize
    data class ShoppingCartDtl(
        @SerializedName("brand_id")
        val brandId: Int?,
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
        @SerializedName("is_option_editable")
        val isOptionEditable: Boolean?,
        @SerializedName("is_option_invalid")
        val isOptionInvalid: Boolean?,
        @SerializedName("is_red_remark")
        val isRedRemark: Boolean?,
        @SerializedName("is_removable")
        val isRemovable: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_ref")
        val itemTypeIdRef: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("member_point_subtotal")
        val memberPointSubtotal: Double?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("remark_expiry")
        val remarkExpiry: String?,
        @SerializedName("remark_option")
        val remarkOption: String?,
        @SerializedName("remark_referral")
        val remarkReferral: String?,
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_dtl_id")
        val shoppingCartDtlId: Int?,
        @SerializedName("shopping_cart_dtls_sub")
        val shoppingCartDtlsSubs: List<ShoppingCartDtlsSub>?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double?,
        @SerializedName("unit_price_regular")
        val unitPriceRegular: Double?
    ) : Parcelable

}

package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * Holds the payload types for the shopping cart campaign response. They are nested here, so they
 * are referenced as GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign.
 */
class GetShoppingCartForCampaignResponse : BaseResponse() {

    /**
     * Gson fills these fields from JSON by reflection and can skip this constructor, so any key
     * missing from the response stays null whatever the Kotlin type says. That is why every
     * property is nullable, and callers must handle null for each one. The SerializedName strings
     * are the wire keys and must match the server exactly, spelling included. Renaming a property
     * is harmless, but editing a key string silently breaks that field. isEnabled, isVisible and
     * isEditable have no annotation, so Gson looks for their property names as keys, unless the
     * Gson instance sets a naming policy. Parcelize writes every constructor property to the
     * Parcel, so each nested type added here must itself be parcelable.
     */
    @Parcelize
    class GetShoppingCartForCampaign(
        @SerializedName("current_step") val currentStep: String?,
        @SerializedName("remark_bottom_bar") val remarkBottomBar: String?,
        @SerializedName("total_remaining_allocation") val totalRemainingAllocation: Double?,
        @SerializedName("total_redeemed") val totalRedeemed: Double?,
        @SerializedName("total_unused_mp_tr") val totalUnusedMpTr: Double?,
        @SerializedName("total_mp_tr_quota_used") val totalMpTrQuotaUsed: Double?,
        @SerializedName("p_cart_type") val formTypeId: FormTypeId?,
        @SerializedName("is_profile_updated") val isProfileUpdated: Boolean?,
        @SerializedName("is_allow_tried_product") val isAllowTriedProduct: Boolean?,
        @SerializedName("is_limit_exceeded") val isLimitExceeded: Boolean?,
        @SerializedName("is_txn_available") val isTxnAvailable: Boolean?,
        @SerializedName("show_signature_tips") val showSignatureTips: Boolean?,
        @SerializedName("show_tried_reault_order_id") val showTriedReaultOrderId: Boolean?,
        @SerializedName("p_has_multiple_delivery_method") val hasMultipleDeliveryMethod: Boolean?,
        @SerializedName("is_pos_payment") val isPosPayment: Boolean?,
        @SerializedName("is_button_replace_unlimited_gift") val isButtonReplaceUnlimitedGift: Boolean?,
        @SerializedName("show_remaining_points_popup") val showRemainingPointsPopup: Boolean?,
        @SerializedName("show_popup") val showPopup: Boolean?,
        @SerializedName("p_has_payment_at_counter") val p_has_payment_at_counter: Boolean?,
        val isEnabled: Boolean?,
        val isVisible: Boolean?,
        val isEditable: Boolean?,
        @SerializedName("gratus_club_member_point_dollar_tr") val membershipDollarTr: MemberPointDollarTr?,
        @SerializedName("grand_total") val grandTotal: Double?,
        @SerializedName("payable_amount") val payableAmount: Double?,
        @SerializedName("original_payable_amount") val originalPayableAmount: Double?,
        @SerializedName("deposit_tr") val depositTr: MemberPointGratusCredit?,
        @SerializedName("tr") val tr: MemberPoint?,
        @SerializedName("ps_total") val psTotal: Double?,
        @SerializedName("term_and_condition") val termAndCondition: ArrayList<TermAndCondition>?,
        @SerializedName("term_and_condition_no_miles") val termAndCondition_noMiles: ArrayList<TermAndCondition>?,
        @SerializedName("payment_method_code") val paymentMethodCode: String?,
        @SerializedName("payment_method_name") val paymentMethodName: String?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("p_category") val pCategory: String?,
        @SerializedName("p_main_category") val pMainCategory: String?,

        @SerializedName("shipping") val shipping: Double?,
        @SerializedName("difference") val difference: Double?,
        @SerializedName("p_ps_should_be_paid_tr") val psShouldBePaidTr: Double?,
        @SerializedName("total_mp_tr_down_payment_used") val totalMpTrDownPaymentUsed: Double?,
        @SerializedName("total_deposit_tr_down_payment_used") val totalDepositTrDownPaymentUsed: Double?,
        @SerializedName("delivery_date") val deliveryDate: String?,
        @SerializedName("delivery_location_list") val deliveryLocationList: String?,
        @SerializedName("payment_threshold") val paymentThreshold: String?,
        @SerializedName("new_total_cc_percentage") val newTotalCcPercentage: Int?,
        @SerializedName("promotion_code") val promotionCode: ArrayList<PromotionCode>?,
        @SerializedName("new_total_amount") val newTotalAmount: String?,
        @SerializedName("total_balance") val totalBalance: String?,
        @SerializedName("total_mp_balance_tr") val totalMpBalanceTr: String?,

        @SerializedName("remark_top_bar") val remarkTopBar: RemarkTopBar?,

        @SerializedName("shopping_cart_delivery_method") val shoppingCartDeliveryMethod: ArrayList<ShoppingCartDeliveryMethod>?,
        @SerializedName("shopping_cart_dtl") val shoppingCartDtl: ArrayList<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_dtl_voucher") val shoppingCartDtlVoucher: ArrayList<ShoppingCartDtlVoucher>?,
        @SerializedName("error_remark_header") val errorRemarkHeader: String?,
        @SerializedName("error_remark_body") val errorRemarkBody: String?,
        @SerializedName("shopping_cart_offer") val shoppingCartOffer: ArrayList<ShoppingCartOffer>?,
        @SerializedName("voucher_balance") val voucherBalance: Int?,
        @SerializedName("total_incl_voucher") val totalInclVoucher: String?,
        @SerializedName("desc") val description: String?,

        @SerializedName("p_ps_should_be_paid") val pPsShouldBePaid: Double?,
        @SerializedName("p_ps_should_be_paid_percentage") val pPsShouldBePaidPercentage: Double?,
        @SerializedName("gratus_club_terms_and_conditions") val gratusClubTermsAndConditions: ArrayList<TermAndCondition>?,
        @SerializedName("ps_promo_code") val psPromoCode: String?,
        @SerializedName("ps_promo_discount_amount") val psPromoDiscountAmount: Double?,
        @SerializedName("shopping_cart_membership_point_tr_dollar") val shoppingCartMembershipPointTrDollar: ArrayList<Voucher>?,
        @SerializedName("p_has_payment_no_membership_point_at_counter") val pHasPaymentNoMembershipPointAtCounter: Double?,
        @SerializedName("ps_rate") val psRate: Double?,

        @SerializedName("redemption_gratus_club") val gratusClubRedemption: GratusClubRedemption?
    ) : BaseTrackingResponse()

    /**
     * Because this is a data class, equals and hashCode compare iconUrl, desc and buttonAddToCart.
     * Parcelize needs Button to be parcelable for this class to be written to a Parcel.
     */
    @Parcelize
    data class GratusClubRedemption(
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("desc")
            val desc: String?,
            @SerializedName("button_add_to_cart")
            val buttonAddToCart: Button?
    ) : TrackingResponse()

}

package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import kotlinx.parcelize.Parcelize

/**
 * Wrapper type for the cart-for-product call; it declares no fields of its own and only nests the
 * payload class below.
 */
class GetShoppingCartForProductResponse : BaseResponse() {

    /**
     * Parcelize writes only primary-constructor properties, so anything inherited from
     * BaseTrackingResponse is not carried through the parcel. Every property type here, including
     * FormTypeId and the nested list element types, must itself be parcelable. Gson fills these
     * fields without running Kotlin's constructor logic, so a key missing from the JSON leaves its
     * property null; keeping them all nullable makes callers handle absent keys. The
     * SerializedName strings are the wire contract: renaming a Kotlin property is safe, but
     * editing a key string breaks parsing silently. Several singular keys map to plural list
     * properties, such as promotion_code to promotionCodes.
     */
    @Parcelize
    data class GetShoppingCartForProduct(
        @SerializedName("delivery_charge_amt") val deliveryChargeAmt: Double?,
        @SerializedName("discount_amt_promotion_code") val discountAmtPromotionCode: Double?,
        @SerializedName("discount_amt_referral_code") val discountAmtReferralCode: Double?,
        @SerializedName("form_type_id") val formTypeId: FormTypeId?,
        @SerializedName("is_display_pop_up_message") val isDisplayPopUpMessage : Boolean?,
        @SerializedName("is_enable_member_point") val isEnableMemberPoint: Boolean?,
        @SerializedName("is_enable_member_point_club_point") val isEnableMemberPointClubPoint: Boolean?,
        @SerializedName("is_enable_member_point_dollar_tr") val isEnableMemberPointDollarTr: Boolean?,
        @SerializedName("is_show_email_edit") val isShowEmailEdit: Boolean?,
        @SerializedName("is_show_member_point") val isShowMemberPoint: Boolean?,
        @SerializedName("is_show_member_point_club_point") val isShowMemberPointClubPoint: Boolean?,
        @SerializedName("is_show_member_point_dollar_tr") val isShowMemberPointDollarTr: Boolean?,
        @SerializedName("is_valid_checkout") val isValidCheckout: Boolean?,
        @SerializedName("member_point_dollar_tr") val memberPointDollarTr: MemberPointDollarTr?,
        @SerializedName("member_point_dollar_tr_to_be_earned") val memberPointDollarTrToBeEarned: Double?,
        @SerializedName("member_point_dollar_tr_to_be_used") val memberPointDollarTrToBeUsed: Double?,
        @SerializedName("member_point") val memberPoint: MemberPoint?,
        @SerializedName("member_point_to_be_used") val memberPointToBeUsed: Double?,
        @SerializedName("member_referral_code") val memberReferralCode: String?,
        @SerializedName("message_gratus_pass_membership_upgrade") val messageGratusPassMembershipUpgrade: String?,
        @SerializedName("message_gratus_pass_membership_upgrade_url") val messageGratusPassMembershipUpgradeUrl: String?,
        @SerializedName("message_gratus_pass_membership_upgrade_url_text") val messageGratusPassMembershipUpgradeUrlText: String?,
        @SerializedName("message_gratus_pass_non_member") val messageGratusPassNonMember: String?,
        @SerializedName("order_amt_subtotal") val orderAmtSubtotal: Double?,
        @SerializedName("order_amt_total") val orderAmtTotal: Double?,
        @SerializedName("order_member_point_amt_subtotal") val orderMemberPointAmtSubtotal: Double?,
        @SerializedName("pay_at_center_remark_text") val payAtCenterRemarkText: String?,
        @SerializedName("pop_up_message") val popUpMessage: String?,
        @SerializedName("payment_method_name") val paymentMethodName: String?,
        @SerializedName("promotion_code") val promotionCodes: List<PromotionCode>?,
        @SerializedName("promotion_message") val promotionMessage: List<MultiMedia>?,
        @SerializedName("referral_code") val referralCode: String?,
        @SerializedName("remark") val remark: String?,
        @SerializedName("shopping_cart_delivery_method") val shoppingCartDeliveryMethods: List<ShoppingCartDeliveryMethod>?,
        @SerializedName("shopping_cart_dtl") val shoppingCartDtls: List<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_dtl_voucher") val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,
        @SerializedName("shopping_cart_form_json") val shoppingCartFormJson: String?,
        @SerializedName("shopping_cart_guid") val shoppingCartGuid: String?,
        @SerializedName("shopping_cart_offer") val shoppingCartOffer: List<ShoppingCartOffer>?,
        @SerializedName("shopping_cart_remarks") val shoppingCartRemarks: ShoppingCartRemarks?,
        @SerializedName("shopping_cart_type_id") val shoppingCartTypeId: Int?,
        @SerializedName("staff_id_referral") val staffIdReferral: String?,
        @SerializedName("staff_id_referral_name") val staffIdReferralName: String?,
        @SerializedName("swap_amt_subtotal") val swapAmtSubtotal: Double?,
        @SerializedName("tax_amt") val taxAmt: Double?,
        @SerializedName("total_amt") val totalAmt: Double?,
        @SerializedName("voucher") val vouchers: List<Voucher>?,
        @SerializedName("voucher_amt_total") val voucherAmtTotal: Double?
    ) : BaseTrackingResponse()

}

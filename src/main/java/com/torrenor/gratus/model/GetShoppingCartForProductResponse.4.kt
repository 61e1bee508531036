package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import kotlinx.parcelize.Parcelize

/**
 * Declares no fields beyond what BaseResponse provides; the cart payload type is nested here so
 * its name is scoped to this response.
 */
@StabilityInferred(parameters = 0)
class GetShoppingCartForProductResponse : BaseResponse() {

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class GetShoppingCartForProduct(
        @SerializedName("delivery_charge_amt")
        private val deliveryChargeAmt: Double?,
        @SerializedName("discount_amt_promotion_code")
        private val discountAmtPromotionCode: Double?,
        @SerializedName("discount_amt_referral_code")
        private val discountAmtReferralCode: Double?,
        @SerializedName("form_type_id")
        private val formTypeId: FormTypeId?,
        @SerializedName("is_display_pop_up_message")
        private val isDisplayPopUpMessage: Boolean?,
        @SerializedName("is_enable_member_point")
        private val isEnableMemberPoint: Boolean?,
        @SerializedName("is_enable_member_point_club_point")
        private val isEnableMemberPointClubPoint: Boolean?,
        @SerializedName("is_enable_member_point_dollar_tr")
        private val isEnableMemberPointDollarTr: Boolean?,
        @SerializedName("is_show_email_edit")
        private val isShowEmailEdit: Boolean?,
        @SerializedName("is_show_member_point")
        private val isShowMemberPoint: Boolean?,
        @SerializedName("is_show_member_point_club_point")
        private val isShowMemberPointClubPoint: Boolean?,
        @SerializedName("is_show_member_point_dollar_tr")
        private val isShowMemberPointDollarTr: Boolean?,
        @SerializedName("is_valid_checkout")
        private val isValidCheckout: Boolean?,
        @SerializedName("member_point_dollar_tr")
        private val memberPointDollarTr: MemberPointDollarTr?,
        @SerializedName("member_point_dollar_tr_to_be_earned")
        private val memberPointDollarTrToBeEarned: Double?,
        @SerializedName("member_point_dollar_tr_to_be_used")
        private val memberPointDollarTrToBeUsed: Double?,
        @SerializedName("member_point")
        private val memberPoint: MemberPoint?,
        @SerializedName("member_point_to_be_used")
        private val memberPointToBeUsed: Double?,
        @SerializedName("member_referral_code")
        private val memberReferralCode: String?,
        @SerializedName("message_gratus_pass_membership_upgrade")
        private val messageGratusPassMembershipUpgrade: String?,
        @SerializedName("message_gratus_pass_membership_upgrade_url")
        private val messageGratusPassMembershipUpgradeUrl: String?,
        @SerializedName("message_gratus_pass_membership_upgrade_url_text")
        private val messageGratusPassMembershipUpgradeUrlText: String?,
        @SerializedName("message_gratus_pass_non_member")
        private val messageGratusPassNonMember: String?,
        @SerializedName("order_amt_subtotal")
        private val orderAmtSubtotal: Double?,
        @SerializedName("order_amt_total")
        private val orderAmtTotal: Double?,
        @SerializedName("order_member_point_amt_subtotal")
        private val orderMemberPointAmtSubtotal: Double?,
        @SerializedName("pay_at_center_remark_text")
        private val payAtCenterRemarkText: String?,
        @SerializedName("pop_up_message")
        private val popUpMessage: String?,
        @SerializedName("payment_method_name")
        private val paymentMethodName: String?,
        @SerializedName("promotion_code")
        private val promotionCodes: List<PromotionCode>?,
        @SerializedName("promotion_message")
        private val promotionMessage: List<MultiMedia>?,
        @SerializedName("referral_code")
        private val referralCode: String?,
        @SerializedName("remark")
        private val remark: String?,
        @SerializedName("shopping_cart_delivery_method")
        private val shoppingCartDeliveryMethods: List<ShoppingCartDeliveryMethod>?,
        @SerializedName("shopping_cart_dtl")
        private val shoppingCartDtls: List<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_dtl_voucher")
        private val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,
        @SerializedName("shopping_cart_form_json")
        private val shoppingCartFormJson: String?,
        @SerializedName("shopping_cart_guid")
        private val shoppingCartGuid: String?,
        @SerializedName("shopping_cart_offer")
        private val shoppingCartOffer: List<ShoppingCartOffer>?,
        @SerializedName("shopping_cart_remarks")
        private val shoppingCartRemarks: ShoppingCartRemarks?,
        @SerializedName("shopping_cart_type_id")
        private val shoppingCartTypeId: Int?,
        @SerializedName("staff_id_referral")
        private val staffIdReferral: String?,
        @SerializedName("staff_id_referral_name")
        private val staffIdReferralName: String?
    ) : BaseTrackingResponse()
}

package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class GetShoppingCartForProductResponse : BaseResponse() {

    @StabilityInferred(parameters = 0)
    @Parcelize
    class GetShoppingCartForProduct : BaseTrackingResponse() {
        /**
         * Gson fills these private vals by reflection after the no-argument constructor runs, so a
         * key missing from the response leaves its field null.
         */
        @SerializedName("delivery_charge_amt")
        private val deliveryChargeAmt: Double? = null
        @SerializedName("discount_amt_promotion_code")
        private val discountAmtPromotionCode: Double? = null
        @SerializedName("discount_amt_referral_code")
        private val discountAmtReferralCode: Double? = null
        @SerializedName("form_type_id")
        private val formTypeId: FormTypeId? = null
        /**
         * Nullable flags keep three states: an absent key (null), true and false. equals and
         * hashCode treat each of the three as different.
         */
        @SerializedName("is_display_pop_up_message")
        private val isDisplayPopUpMessage: Boolean? = null
        @SerializedName("is_enable_member_point")
        private val isEnableMemberPoint: Boolean? = null
        @SerializedName("is_enable_member_point_club_point")
        private val isEnableMemberPointClubPoint: Boolean? = null
        @SerializedName("is_enable_member_point_dollar_tr")
        private val isEnableMemberPointDollarTr: Boolean? = null
        @SerializedName("is_show_email_edit")
        private val isShowEmailEdit: Boolean? = null
        @SerializedName("is_show_member_point")
        private val isShowMemberPoint: Boolean? = null
        @SerializedName("is_show_member_point_club_point")
        private val isShowMemberPointClubPoint: Boolean? = null
        @SerializedName("is_show_member_point_dollar_tr")
        private val isShowMemberPointDollarTr: Boolean? = null
        @SerializedName("is_valid_checkout")
        private val isValidCheckout: Boolean? = null
        @SerializedName("member_point_dollar_tr")
        private val memberPointDollarTr: MemberPointDollarTr? = null
        @SerializedName("member_point_dollar_tr_to_be_earned")
        private val memberPointDollarTrToBeEarned: Double? = null
        @SerializedName("member_point_dollar_tr_to_be_used")
        private val memberPointDollarTrToBeUsed: Double? = null
        @SerializedName("member_point")
        private val memberPoint: MemberPoint? = null
        @SerializedName("member_point_to_be_used")
        private val memberPointToBeUsed: Double? = null
        @SerializedName("member_referral_code")
        private val memberReferralCode: String? = null
        @SerializedName("message_gratus_pass_membership_upgrade")
        private val messageGratusPassMembershipUpgrade: String? = null
        @SerializedName("message_gratus_pass_membership_upgrade_url")
        private val messageGratusPassMembershipUpgradeUrl: String? = null
        @SerializedName("message_gratus_pass_membership_upgrade_url_text")
        private val messageGratusPassMembershipUpgradeUrlText: String? = null
        @SerializedName("message_gratus_pass_non_member")
        private val messageGratusPassNonMember: String? = null
        @SerializedName("order_amt_subtotal")
        private val orderAmtSubtotal: Double? = null
        @SerializedName("order_amt_total")
        private val orderAmtTotal: Double? = null
        @SerializedName("order_member_point_amt_subtotal")
        private val orderMemberPointAmtSubtotal: Double? = null
        @SerializedName("pay_at_center_remark_text")
        private val payAtCenterRemarkText: String? = null
        @SerializedName("pop_up_message")
        private val popUpMessage: String? = null
        @SerializedName("payment_method_name")
        private val paymentMethodName: String? = null
        /**
         * The JSON key is singular although it carries a list. The key must stay as the response
         * sends it even if the property is renamed.
         */
        @SerializedName("promotion_code")
        private val promotionCodes: List<PromotionCode>? = null
        @SerializedName("promotion_message")
        private val promotionMessage: List<MultiMedia>? = null
        @SerializedName("referral_code")
        private val referralCode: String? = null
        @SerializedName("remark")
        private val remark: String? = null
        @SerializedName("shopping_cart_delivery_method")
        private val shoppingCartDeliveryMethods: List<ShoppingCartDeliveryMethod>? = null
        @SerializedName("shopping_cart_dtl")
        private val shoppingCartDtls: List<ShoppingCartDtl>? = null
        @SerializedName("shopping_cart_dtl_voucher")
        private val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>? = null
        /**
         * This is kept as raw text. Gson reads it as a string and does not parse the JSON inside
         * it.
         */
        @SerializedName("shopping_cart_form_json")
        private val shoppingCartFormJson: String? = null
        @SerializedName("shopping_cart_guid")
        private val shoppingCartGuid: String? = null
        @SerializedName("shopping_cart_offer")
        private val shoppingCartOffer: List<ShoppingCartOffer>? = null
        @SerializedName("shopping_cart_remarks")
        private val shoppingCartRemarks: ShoppingCartRemarks? = null
        @SerializedName("shopping_cart_type_id")
        private val shoppingCartTypeId: Int? = null
        @SerializedName("staff_id_referral")
        private val staffIdReferral: String? = null
        @SerializedName("staff_id_referral_name")
        private val staffIdReferralName: String? = null

        /**
         * Equality holds only when every field matches, including swapAmtSubtotal, taxAmt,
         * totalAmt, vouchers and voucherAmtTotal. A field added to this comparison must also be
         * added to hashCode, or equal objects could hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            // The class is final, so this check admits only this exact type and equals stays
            // symmetric.
            if (other !is GetShoppingCartForProduct)
                return false
            // Double fields are compared through equals(), not IEEE 754 ==
            return !((deliveryChargeAmt as Any?) != other.deliveryChargeAmt ||
                    (discountAmtPromotionCode as Any?) != other.discountAmtPromotionCode ||
                    (discountAmtReferralCode as Any?) != other.discountAmtReferralCode ||
                    formTypeId !== other.formTypeId ||
                    isDisplayPopUpMessage != other.isDisplayPopUpMessage ||
                    isEnableMemberPoint != other.isEnableMemberPoint ||
                    isEnableMemberPointClubPoint != other.isEnableMemberPointClubPoint ||
                    isEnableMemberPointDollarTr != other.isEnableMemberPointDollarTr ||
                    isShowEmailEdit != other.isShowEmailEdit ||
                    isShowMemberPoint != other.isShowMemberPoint ||
                    isShowMemberPointClubPoint != other.isShowMemberPointClubPoint ||
                    isShowMemberPointDollarTr != other.isShowMemberPointDollarTr ||
                    isValidCheckout != other.isValidCheckout ||
                    memberPointDollarTr != other.memberPointDollarTr ||
                    (memberPointDollarTrToBeEarned as Any?) != other.memberPointDollarTrToBeEarned ||
                    (memberPointDollarTrToBeUsed as Any?) != other.memberPointDollarTrToBeUsed ||
                    memberPoint != other.memberPoint ||
                    (memberPointToBeUsed as Any?) != other.memberPointToBeUsed ||
                    memberReferralCode != other.memberReferralCode ||
                    messageGratusPassMembershipUpgrade != other.messageGratusPassMembershipUpgrade ||
                    messageGratusPassMembershipUpgradeUrl != other.messageGratusPassMembershipUpgradeUrl ||
                    messageGratusPassMembershipUpgradeUrlText != other.messageGratusPassMembershipUpgradeUrlText ||
                    messageGratusPassNonMember != other.messageGratusPassNonMember ||
                    (orderAmtSubtotal as Any?) != other.orderAmtSubtotal ||
                    (orderAmtTotal as Any?) != other.orderAmtTotal ||
                    (orderMemberPointAmtSubtotal as Any?) != other.orderMemberPointAmtSubtotal ||
                    payAtCenterRemarkText != other.payAtCenterRemarkText ||
                    popUpMessage != other.popUpMessage ||
                    paymentMethodName != other.paymentMethodName ||
                    promotionCodes != other.promotionCodes ||
                    promotionMessage != other.promotionMessage ||
                    referralCode != other.referralCode ||
                    remark != other.remark ||
                    shoppingCartDeliveryMethods != other.shoppingCartDeliveryMethods ||
                    shoppingCartDtls != other.shoppingCartDtls ||
                    shoppingCartDtlVouchers != other.shoppingCartDtlVouchers ||
                    shoppingCartFormJson != other.shoppingCartFormJson ||
                    shoppingCartGuid != other.shoppingCartGuid ||
                    shoppingCartOffer != other.shoppingCartOffer ||
                    shoppingCartRemarks != other.shoppingCartRemarks ||
                    shoppingCartTypeId != other.shoppingCartTypeId ||
                    staffIdReferral != other.staffIdReferral ||
                    staffIdReferralName != other.staffIdReferralName ||
                    (swapAmtSubtotal as Any?) != other.swapAmtSubtotal ||
                    (taxAmt as Any?) != other.taxAmt ||
                    (totalAmt as Any?) != other.totalAmt ||
                    vouchers != other.vouchers ||
                    (voucherAmtTotal as Any?) != other.voucherAmtTotal
            )
        }

        /**
         * This folds over the same fields that equals compares, in a fixed order. Each null adds 0
         * and the running value is multiplied by 31 before each add, with Int overflow wrapping
         * silently. For example, if every field before isDisplayPopUpMessage is null and that flag
         * is true, result is 1231 after that step, then 38161 plus the next field's hash after the
         * following one.
         */
        override fun hashCode(): Int {
            // Double.hashCode agrees with Double.equals, so NaN matches NaN and 0.0 differs from
            // -0.0 here just as it does in equals.
            var result = if (deliveryChargeAmt == null) 0 else deliveryChargeAmt.hashCode()
            result = result * 31 + if (discountAmtPromotionCode == null) 0 else discountAmtPromotionCode.hashCode()
            result = result * 31 + if (discountAmtReferralCode == null) 0 else discountAmtReferralCode.hashCode()
            result = result * 31 + if (formTypeId == null) 0 else formTypeId.hashCode()
            // A null flag adds 0, false adds 1237 and true adds 1231, so an absent key and an
            // explicit false give different hashes.
            result = result * 31 + if (isDisplayPopUpMessage == null) 0 else isDisplayPopUpMessage.hashCode()
            result = result * 31 + if (isEnableMemberPoint == null) 0 else isEnableMemberPoint.hashCode()
            result = result * 31 + if (isEnableMemberPointClubPoint == null) 0 else isEnableMemberPointClubPoint.hashCode()
            result = result * 31 + if (isEnableMemberPointDollarTr == null) 0 else isEnableMemberPointDollarTr.hashCode()
            result = result * 31 + if (isShowEmailEdit == null) 0 else isShowEmailEdit.hashCode()
            result = result * 31 + if (isShowMemberPoint == null) 0 else isShowMemberPoint.hashCode()
            result = result * 31 + if (isShowMemberPointClubPoint == null) 0 else isShowMemberPointClubPoint.hashCode()
            result = result * 31 + if (isShowMemberPointDollarTr == null) 0 else isShowMemberPointDollarTr.hashCode()
            result = result * 31 + if (isValidCheckout == null) 0 else isValidCheckout.hashCode()
            result = result * 31 + if (memberPointDollarTr == null) 0 else memberPointDollarTr.hashCode()
            result = result * 31 + if (memberPointDollarTrToBeEarned == null) 0 else memberPointDollarTrToBeEarned.hashCode()
            result = result * 31 + if (memberPointDollarTrToBeUsed == null) 0 else memberPointDollarTrToBeUsed.hashCode()
            result = result * 31 + if (memberPoint == null) 0 else memberPoint.hashCode()
            result = result * 31 + if (memberPointToBeUsed == null) 0 else memberPointToBeUsed.hashCode()
            result = result * 31 + if (memberReferralCode == null) 0 else memberReferralCode.hashCode()
            result = result * 31 + if (messageGratusPassMembershipUpgrade == null) 0 else messageGratusPassMembershipUpgrade.hashCode()
            result = result * 31 + if (messageGratusPassMembershipUpgradeUrl == null) 0 else messageGratusPassMembershipUpgradeUrl.hashCode()
            result = result * 31 + if (messageGratusPassMembershipUpgradeUrlText == null) 0 else messageGratusPassMembershipUpgradeUrlText.hashCode()
            result = result * 31 + if (messageGratusPassNonMember == null) 0 else messageGratusPassNonMember.hashCode()
            result = result * 31 + if (orderAmtSubtotal == null) 0 else orderAmtSubtotal.hashCode()
            result = result * 31 + if (orderAmtTotal == null) 0 else orderAmtTotal.hashCode()
            result = result * 31 + if (orderMemberPointAmtSubtotal == null) 0 else orderMemberPointAmtSubtotal.hashCode()
            result = result * 31 + if (payAtCenterRemarkText == null) 0 else payAtCenterRemarkText.hashCode()
            result = result * 31 + if (popUpMessage == null) 0 else popUpMessage.hashCode()
            result = result * 31 + if (paymentMethodName == null) 0 else paymentMethodName.hashCode()
            result = result * 31 + if (promotionCodes == null) 0 else promotionCodes.hashCode()
            result = result * 31 + if (promotionMessage == null) 0 else promotionMessage.hashCode()
            result = result * 31 + if (referralCode == null) 0 else referralCode.hashCode()
            result = result * 31 + if (remark == null) 0 else remark.hashCode()
            result = result * 31 + if (shoppingCartDeliveryMethods == null) 0 else shoppingCartDeliveryMethods.hashCode()
            result = result * 31 + if (shoppingCartDtls == null) 0 else shoppingCartDtls.hashCode()
            result = result * 31 + if (shoppingCartDtlVouchers == null) 0 else shoppingCartDtlVouchers.hashCode()
            result = result * 31 + if (shoppingCartFormJson == null) 0 else shoppingCartFormJson.hashCode()
            result = result * 31 + if (shoppingCartGuid == null) 0 else shoppingCartGuid.hashCode()
            result = result * 31 + if (shoppingCartOffer == null) 0 else shoppingCartOffer.hashCode()
            result = result * 31 + if (shoppingCartRemarks == null) 0 else shoppingCartRemarks.hashCode()
            result = result * 31 + if (shoppingCartTypeId == null) 0 else shoppingCartTypeId.hashCode()
            result = result * 31 + if (staffIdReferral == null) 0 else staffIdReferral.hashCode()
            result = result * 31 + if (staffIdReferralName == null) 0 else staffIdReferralName.hashCode()
            result = result * 31 + if (swapAmtSubtotal == null) 0 else swapAmtSubtotal.hashCode()
            result = result * 31 + if (taxAmt == null) 0 else taxAmt.hashCode()
            result = result * 31 + if (totalAmt == null) 0 else totalAmt.hashCode()
            result = result * 31 + if (vouchers == null) 0 else vouchers.hashCode()
            result = result * 31 + if (voucherAmtTotal == null) 0 else voucherAmtTotal.hashCode()
            return result
        }
    }
}

package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.Parcelize

/**
 * Wrapper type only. The nested class is not inner, so it holds no reference to this response and
 * can be built, parcelled and deserialized on its own.
 */
class GetShoppingCartForCampaignResponse : BaseResponse() {

    @Parcelize
    data class GetShoppingCartForCampaign(
        @SerializedName("campaign_code")
        val campaignCode: String?,
        @SerializedName("confirm_message")
        val confirmMessage: String?,
        @SerializedName("delivery_charge_amt")
        val deliveryChargeAmt: Double?,
        @SerializedName("discount_amt_privilege")
        val discountAmtPrivilege: Double?,
        @SerializedName("discount_amt_promotion_code")
        val discountAmtPromotionCode: Double?,
        @SerializedName("discount_amt_referral_code")
        val discountAmtReferralCode: Double?,
        @SerializedName("form_type_id")
        val formTypeId: FormTypeId?,
        @SerializedName("is_display_pop_up")
        val isDisplayPopUp: Boolean?,
        @SerializedName("is_display_pop_up_message")
        val isDisplayPopUpMessage: Boolean?,
        @SerializedName("is_enable_member_point")
        val isEnableMemberPoint: Boolean?,
        @SerializedName("is_enable_member_point_club_point")
        val isEnableMemberPointClubPoint: Boolean?,
        @SerializedName("is_enable_member_point_dollar_tr")
        val isEnableMemberPointDollarTr: Boolean?,
        @SerializedName("is_enable_member_point_gratus_credit")
        val isEnableMemberPointGratusCredit: Boolean?,
        @SerializedName("is_show_dob")
        val isShowDob: Boolean?,
        @SerializedName("is_show_gender")
        val isShowGender: Boolean?,
        @SerializedName("is_show_email_edit")
        val isShowEmailEdit: Boolean?,
        @SerializedName("is_show_member_point")
        val isShowMemberPoint: Boolean?,
        @SerializedName("is_show_member_point_club_point")
        val isShowMemberPointClubPoint: Boolean?,
        @SerializedName("is_show_member_point_dollar_tr")
        val isShowMemberPointDollarTr: Boolean?,
        @SerializedName("is_show_member_point_gratus_credit")
        val isShowMemberPointGratusCredit: Boolean?,
        @SerializedName("is_simplify_registration_required")
        val isSimplifyRegistrationRequired: Boolean?,
        @SerializedName("is_valid_checkout")
        val isValidCheckout: Boolean?,
        @SerializedName("member_point_dollar_tr")
        val memberPointDollarTr: MemberPointDollarTr?,
        @SerializedName("member_point_dollar_tr_to_be_earned")
        val memberPointDollarTrToBeEarned: Double?,
        @SerializedName("member_point_dollar_tr_to_be_used")
        val memberPointDollarTrToBeUsed: Double?,
        @SerializedName("member_point_gratus_credit_to_be_used")
        val memberPointGratusCreditToBeUsed: Double?,
        @SerializedName("member_point_gratus_credit")
        val memberPointGratusCredit: MemberPointGratusCredit?,
        @SerializedName("member_point")
        val memberPoint: MemberPoint?,
        @SerializedName("member_point_to_be_used")
        val memberPointToBeUsed: Double?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition>?,
        @SerializedName("m_TERM_AND_CONDITION_GRATUS_PASS")
        val gratusPassTermsAndConditions: List<TermAndCondition>?,
        @SerializedName("member_referral_code")
        val memberReferralCode: String?,
        @SerializedName("message_gratus_pass_membership_upgrade")
        val messageGratusPassMembershipUpgrade: String?,
        @SerializedName("message_gratus_pass_membership_upgrade_url")
        val messageGratusPassMembershipUpgradeUrl: String?,
        val messageGratusPassMembershipUpgradeUrlText: String?,
        val messageGratusPassNonMember: String?,
        val orderAmtSubtotal: Double?,
        val orderAmtTotal: Double?,
        val orderAmtTotalWithoutCompanyPaid: Double?,
        val orderMemberPointAmtSubtotal: Double?,
        val orderMemberPointGratusCreditAmtSubtotal: Double?,
        val payAtCenterRemarkText: String?,
        val popUpMessage: String?,
        val paymentMethodName: String?,
        val popUpStatusId: Int?,
        @SerializedName("promotion_code")
        val promotionCodes: List<PromotionCode>?,
        val referralCode: String?,
        val referralText: String?,
        val remark: String?,
        val remarkTopBar: RemarkTopBar?,
        @SerializedName("shopping_cart_delivery_method")
        val shoppingCartDeliveryMethod: List<ShoppingCartDeliveryMethod>?,
        @SerializedName("shopping_cart_dtl")
        val shoppingCartDtls: List<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_dtl_voucher")
        val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,
        val shoppingCartFormJson: String?,
        val shoppingCartGuid: String?,
        @SerializedName("shopping_cart_offer")
        val shoppingCartOffer: List<ShoppingCartOffer>?,
        val shoppingCartTypeId: Int?,
        val staffIdReferral: String?,
        val staffIdReferralName: String?,
        val swapAmtSubtotal: Double?,
        val taxAmt: Double?,
        @SerializedName("terms_and_condition")
        val termsAndCondition: List<TermAndCondition>?,
        val termAndConditionGratusPassCheckboxText: String?,
        val totalAmt: Double?,
        @SerializedName("vouchers")
        val vouchers: List<Voucher>?,
        val voucherAmtTotal: Double?,
        val companyPaidTotalAmt: Double?,
        val gratusClubRedemption: GratusClubRedemption?
    ) : BaseTrackingResponse()
}

package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.Parcelize

/**
 * The cart payload is nested, so callers refer to it as
 * GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign. This outer type declares no
 * fields of its own beyond those it inherits from BaseResponse.
 */
class GetShoppingCartForCampaignResponse : BaseResponse() {

    /**
     * Parcelize writes every constructor property into the Parcel, so each field type must be one
     * it can write; a field of a type it cannot handle fails the build rather than at runtime.
     * Every property is nullable because Gson does not run Kotlin's null checks when it fills the
     * object, and any key missing from the JSON stays null. Callers must therefore handle null for
     * amounts, flags and lists alike. Properties from orderMemberPointGratusCreditAmtSubtotal
     * onward have no SerializedName, so Gson matches them by the Kotlin property name unless the
     * Gson instance sets a naming policy. Renaming one of them silently changes its JSON key.
     * termsAndConditions reads "m_TERM_AND_CONDITION", while termsAndCondition is a separate,
     * unannotated key, and the two are filled independently.
     */
    @Parcelize
    class GetShoppingCartForCampaign(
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
            @SerializedName("message_gratus_pass_membership_upgrade_url_text")
            val messageGratusPassMembershipUpgradeUrlText: String?,
            @SerializedName("message_gratus_pass_non_member")
            val messageGratusPassNonMember: String?,

            @SerializedName("order_amt_subtotal")
            val orderAmtSubtotal: Double?,
            @SerializedName("order_amt_total")
            val orderAmtTotal: Double?,
            @SerializedName("order_amt_total_without_company_paid")
            val orderAmtTotalWithoutCompanyPaid: Double?,
            @SerializedName("order_member_point_amt_subtotal")
            val orderMemberPointAmtSubtotal: Double?,
            @SerializedName("order_member_point_gratus_credit_amt_subtotal")
            val orderMemberPointGratusCreditAmtSubtotal: Double?

            , val payAtCenterRemarkText: String?,
            val popUpMessage: String?,
            val paymentMethodName: String?,
            val popUpStatusId: Int?,
            val promotionCodes: List<PromotionCode>?,
            val referralCode: String?,
            val referralText: String?,
            val remark: String?,
            val remarkTopBar: RemarkTopBar?,
            val shoppingCartDeliveryMethod: List<ShoppingCartDeliveryMethod>?,
            val shoppingCartDtls: List<ShoppingCartDtl>?,
            val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,
            val shoppingCartFormJson: String?,
            val shoppingCartGuid: String?,
            val shoppingCartOffer: List<ShoppingCartOffer>?,
            val shoppingCartTypeId: Int?,
            val staffIdReferral: String?,
            val staffIdReferralName: String?,
            val swapAmtSubtotal: Double?,
            val taxAmt: Double?,
            val termsAndCondition: List<TermAndCondition>?,
            val termAndConditionGratusPassCheckboxText: String?,
            val totalAmt: Double?,
            val vouchers: List<Voucher>?,
            val voucherAmtTotal: Double?,
            val companyPaidTotalAmt: Double?,
            val gratusClubRedemption: GratusClubRedemption?
    ) : BaseTrackingResponse()
}

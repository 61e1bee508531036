package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.Parcelize

/**
 * Holds the nested cart type. The outer class declares no fields of its own here, so everything it
 * adds beyond BaseResponse is the nested type.
 */
class GetShoppingCartForCampaignResponse : BaseResponse() {

    /**
     * Each SerializedName string must match the server key exactly, including the upper-case
     * m_TERM_AND_CONDITION keys. Properties can be renamed freely, but the annotation strings
     * cannot. Every field is nullable because a key missing from the JSON is left null by Gson.
     * Callers must therefore pick their own default, for example treating a null is_* flag as
     * false or a null amount as zero. Parcelize writes only these constructor properties to a
     * Parcel, and anything held by BaseTrackingResponse is not included. Any new property needs a
     * type Parcelize can handle, as MemberPoint, FormTypeId and TermAndCondition must. Equality
     * and hashCode from the data class cover every property, so two carts differing in any one
     * field are unequal.
     */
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

    ) : BaseTrackingResponse()
}

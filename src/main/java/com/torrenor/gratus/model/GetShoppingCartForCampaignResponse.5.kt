package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.Parcelize

/**
 * Response envelope from BaseResponse. The campaign cart payload is the nested
 * GetShoppingCartForCampaign type.
 */
@StabilityInferred(parameters = 0)
class GetShoppingCartForCampaignResponse : BaseResponse() {
    /**
     * Every field is nullable because Gson can leave a property null when its key is missing,
     * whatever the Kotlin type says. Keep any new field nullable too. Each SerializedName string
     * must match the server key exactly, including the upper-case m_TERM_AND_CONDITION keys.
     * Renaming a Kotlin property is harmless, but editing an annotation string silently drops that
     * value. Parcelize writes every constructor property, so each added type, such as
     * MemberPointDollarTr or TermAndCondition, must itself be parcelable. The generated equals,
     * hashCode and copy use only these constructor properties, not any state inherited from
     * BaseTrackingResponse.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class GetShoppingCartForCampaign(
        @SerializedName("campaign_code")
        private val campaignCode: String?,
        @SerializedName("confirm_message")
        private val confirmMessage: String?,
        @SerializedName("delivery_charge_amt")
        private val deliveryChargeAmt: Double?,
        @SerializedName("discount_amt_privilege")
        private val discountAmtPrivilege: Double?,
        @SerializedName("discount_amt_promotion_code")
        private val discountAmtPromotionCode: Double?,
        @SerializedName("discount_amt_referral_code")
        private val discountAmtReferralCode: Double?,
        @SerializedName("form_type_id")
        private val formTypeId: FormTypeId?,
        @SerializedName("is_display_pop_up")
        private val isDisplayPopUp: Boolean?,
        @SerializedName("is_display_pop_up_message")
        private val isDisplayPopUpMessage: Boolean?,
        @SerializedName("is_enable_member_point")
        private val isEnableMemberPoint: Boolean?,
        @SerializedName("is_enable_member_point_club_point")
        private val isEnableMemberPointClubPoint: Boolean?,
        @SerializedName("is_enable_member_point_dollar_tr")
        private val isEnableMemberPointDollarTr: Boolean?,
        @SerializedName("is_enable_member_point_gratus_credit")
        private val isEnableMemberPointGratusCredit: Boolean?,
        @SerializedName("is_show_dob")
        private val isShowDob: Boolean?,
        @SerializedName("is_show_gender")
        private val isShowGender: Boolean?,
        @SerializedName("is_show_email_edit")
        private val isShowEmailEdit: Boolean?,
        @SerializedName("is_show_member_point")
        private val isShowMemberPoint: Boolean?,
        @SerializedName("is_show_member_point_club_point")
        private val isShowMemberPointClubPoint: Boolean?,
        @SerializedName("is_show_member_point_dollar_tr")
        private val isShowMemberPointDollarTr: Boolean?,
        @SerializedName("is_show_member_point_gratus_credit")
        private val isShowMemberPointGratusCredit: Boolean?,
        @SerializedName("is_simplify_registration_required")
        private val isSimplifyRegistrationRequired: Boolean?,
        @SerializedName("is_valid_checkout")
        private val isValidCheckout: Boolean?,
        @SerializedName("member_point_dollar_tr")
        private val memberPointDollarTr: MemberPointDollarTr?,
        @SerializedName("member_point_dollar_tr_to_be_earned")
        private val memberPointDollarTrToBeEarned: Double?,
        @SerializedName("member_point_dollar_tr_to_be_used")
        private val memberPointDollarTrToBeUsed: Double?,
        @SerializedName("member_point_gratus_credit_to_be_used")
        private val memberPointGratusCreditToBeUsed: Double?,
        @SerializedName("member_point_gratus_credit")
        private val memberPointGratusCredit: MemberPointGratusCredit?,
        @SerializedName("member_point")
        private val memberPoint: MemberPoint?,
        @SerializedName("member_point_to_be_used")
        private val memberPointToBeUsed: Double?,
        @SerializedName("m_TERM_AND_CONDITION")
        private val termsAndConditions: List<TermAndCondition>?,
        @SerializedName("m_TERM_AND_CONDITION_GRATUS_PASS")
        private val gratusPassTermsAndConditions: List<TermAndCondition>?,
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
        @SerializedName("order_amt_total_without_company_paid")
        private val orderAmtTotalWithoutCompanyPaid: Double?,
        @SerializedName("order_member_point_amt_subtotal")
        private val orderMemberPointAmtSubtotal: Double?,
        @SerializedName("order_member_point_gratus_credit_amt_subtotal")
        private val orderMemberPointGratusCreditAmtSubtotal: Double?,

    ) : BaseTrackingResponse()
}

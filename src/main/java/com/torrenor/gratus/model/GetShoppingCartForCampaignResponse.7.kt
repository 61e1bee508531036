package com.torrenor.gratus.model

import android.os.Parcel
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class GetShoppingCartForCampaignResponse : BaseResponse() {

    @StabilityInferred(parameters = 0)
    @Parcelize
    class GetShoppingCartForCampaign : BaseTrackingResponse() {

        /**
         * The SerializedName values must match the JSON keys exactly. The Kotlin names can be
         * changed freely without affecting parsing.
         */
        @SerializedName("campaign_code")
        val campaignCode: String? = null

        @SerializedName("confirm_message")
        val confirmMessage: String? = null


        /**
         * The amount fields are private vals with no custom getter. That lets writeToParcel
         * smart-cast them to non-null Double after the null check. Turning one into a var or
         * giving it a getter stops that from compiling.
         */
        @SerializedName("delivery_charge_amt")
        private val deliveryChargeAmt: Double? = null


        @SerializedName("discount_amt_privilege")
        private val discountAmtPrivilege: Double? = null

        @SerializedName("discount_amt_promotion_code")
        private val discountAmtPromotionCode: Double? = null

        @SerializedName("discount_amt_referral_code")
        private val discountAmtReferralCode: Double? = null

        /**
         * Parsed from JSON into the FormTypeId enum. The parcel stores the constant's name, so
         * renaming a constant changes what is written.
         */
        @SerializedName("form_type_id")
        val formTypeId: FormTypeId? = null


        @SerializedName("is_display_pop_up")
        val isDisplayPopUp: Boolean? = null

        @SerializedName("is_display_pop_up_message")
        val isDisplayPopUpMessage: Boolean? = null

        @SerializedName("is_enable_member_point")
        private val isEnableMemberPoint: Boolean? = null

        @SerializedName("is_enable_member_point_club_point")
        private val isEnableMemberPointClubPoint: Boolean? = null

        @SerializedName("is_enable_member_point_dollar_tr")
        private val isEnableMemberPointDollarTr: Boolean? = null

        @SerializedName("is_enable_member_point_gratus_credit")
        private val isEnableMemberPointGratusCredit: Boolean? = null

        @SerializedName("is_show_dob")
        private val isShowDob: Boolean? = null

        @SerializedName("is_show_gender")
        private val isShowGender: Boolean? = null

        @SerializedName("is_show_email_edit")
        private val isShowEmailEdit: Boolean? = null

        @SerializedName("is_show_member_point")
        private val isShowMemberPoint: Boolean? = null

        @SerializedName("is_show_member_point_club_point")
        private val isShowMemberPointClubPoint: Boolean? = null

        @SerializedName("is_show_member_point_dollar_tr")
        private val isShowMemberPointDollarTr: Boolean? = null

        @SerializedName("is_show_member_point_gratus_credit")
        private val isShowMemberPointGratusCredit: Boolean? = null

        @SerializedName("is_simplify_registration_required")
        val isSimplifyRegistrationRequired: Boolean? = null

        @SerializedName("is_valid_checkout")
        val isValidCheckout: Boolean? = null

        @SerializedName("member_point_dollar_tr")
        private val memberPointDollarTr: MemberPointDollarTr? = null

        @SerializedName("member_point_dollar_tr_to_be_earned")
        private val memberPointDollarTrToBeEarned: Double? = null

        @SerializedName("member_point_dollar_tr_to_be_used")
        private val memberPointDollarTrToBeUsed: Double? = null

        @SerializedName("member_point_gratus_credit_to_be_used")
        private val memberPointGratusCreditToBeUsed: Double? = null

        @SerializedName("member_point_gratus_credit")
        private val memberPointGratusCredit: MemberPointGratusCredit? = null

        @SerializedName("member_point")
        private val memberPoint: MemberPoint? = null

        @SerializedName("member_point_to_be_used")
        private val memberPointToBeUsed: Double? = null

        /**
         * The JSON key "m_TERM_AND_CONDITION" maps to termsAndConditions. The list written later
         * as termsAndCondition is a different property and a separate entry in the parcel.
         */
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition>? = null

        @SerializedName("m_TERM_AND_CONDITION_GRATUS_PASS")
        val gratusPassTermsAndConditions: List<TermAndCondition>? = null

        @SerializedName("member_referral_code")
        val memberReferralCode: String? = null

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

        @SerializedName("order_amt_total_without_company_paid")
        private val orderAmtTotalWithoutCompanyPaid: Double? = null

        @SerializedName("order_member_point_amt_subtotal")
        private val orderMemberPointAmtSubtotal: Double? = null

        @SerializedName("order_member_point_gratus_credit_amt_subtotal")
        private val orderMemberPointGratusCreditAmtSubtotal: Double? = null

        // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Strings go straight to writeString with no presence flag, because writeString
            // already records null. Keep them that way so the reader stays aligned.
            parcel.writeString(campaignCode)
            parcel.writeString(confirmMessage)
            // A missing amount takes one int, [0], and a present one takes [1, value]. For
            // example, 12.5 writes 1 and then 12.5 as a double.
            if (deliveryChargeAmt == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(deliveryChargeAmt)
            }
            if (discountAmtPrivilege == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(discountAmtPrivilege)
            }
            if (discountAmtPromotionCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(discountAmtPromotionCode)
            }
            if (discountAmtReferralCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(discountAmtReferralCode)
            }
            // The enum is stored as its name string after the presence flag. Reading it back means
            // looking the name up on FormTypeId again.
            if (formTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(formTypeId.name)
            }
            // A Boolean? becomes up to two ints. Null writes [0], true writes [1, 1] and false
            // writes [1, 0]. That keeps "absent" separate from false.
            if (isDisplayPopUp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isDisplayPopUp) 1 else 0)
            }
            if (isDisplayPopUpMessage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isDisplayPopUpMessage) 1 else 0)
            }
            if (isEnableMemberPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isEnableMemberPoint) 1 else 0)
            }
            if (isEnableMemberPointClubPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isEnableMemberPointClubPoint) 1 else 0)
            }
            if (isEnableMemberPointDollarTr == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isEnableMemberPointDollarTr) 1 else 0)
            }
            if (isEnableMemberPointGratusCredit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isEnableMemberPointGratusCredit) 1 else 0)
            }
            if (isShowDob == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isShowDob) 1 else 0)
            }
            if (isShowGender == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isShowGender) 1 else 0)
            }
            if (isShowEmailEdit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isShowEmailEdit) 1 else 0)
            }
            if (isShowMemberPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isShowMemberPoint) 1 else 0)
            }
            if (isShowMemberPointClubPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isShowMemberPointClubPoint) 1 else 0)
            }
            if (isShowMemberPointDollarTr == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isShowMemberPointDollarTr) 1 else 0)
            }
            if (isShowMemberPointGratusCredit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isShowMemberPointGratusCredit) 1 else 0)
            }
            if (isSimplifyRegistrationRequired == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isSimplifyRegistrationRequired) 1 else 0)
            }
            if (isValidCheckout == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isValidCheckout) 1 else 0)
            }
            // A nested object writes its own fields inline after the flag, with no class name or
            // length. The reader must know the concrete type and consume exactly what this
            // object's writeToParcel produced.
            if (memberPointDollarTr == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The same flags are passed down so nested objects are written under the same
                // conditions as this one.
                memberPointDollarTr.writeToParcel(parcel, flags)
            }
            if (memberPointDollarTrToBeEarned == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(memberPointDollarTrToBeEarned)
            }
            if (memberPointDollarTrToBeUsed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(memberPointDollarTrToBeUsed)
            }
            if (memberPointGratusCreditToBeUsed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(memberPointGratusCreditToBeUsed)
            }
            if (memberPointGratusCredit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                memberPointGratusCredit.writeToParcel(parcel, flags)
            }
            if (memberPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                memberPoint.writeToParcel(parcel, flags)
            }
            if (memberPointToBeUsed == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(memberPointToBeUsed)
            }
            // Lists are written as a flag, then the size, then each element's own fields. Null
            // writes [0] and an empty list writes [1, 0], so the two stay distinct. A list of 2
            // writes [1, 2] followed by both elements.
            if (termsAndConditions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The reader relies on this count to know how many elements follow, because
                // nothing marks where the list ends.
                parcel.writeInt(termsAndConditions.size)
                termsAndConditions.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (gratusPassTermsAndConditions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(gratusPassTermsAndConditions.size)
                gratusPassTermsAndConditions.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // These fields sit between the Gratus Pass terms and the order amounts in the stream.
            // Moving a write changes every position after it.
            parcel.writeString(memberReferralCode)
            parcel.writeString(messageGratusPassMembershipUpgrade)
            parcel.writeString(messageGratusPassMembershipUpgradeUrl)
            parcel.writeString(messageGratusPassMembershipUpgradeUrlText)
            parcel.writeString(messageGratusPassNonMember)
            if (orderAmtSubtotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(orderAmtSubtotal)
            }
            if (orderAmtTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(orderAmtTotal)
            }
            if (orderAmtTotalWithoutCompanyPaid == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(orderAmtTotalWithoutCompanyPaid)
            }
            if (orderMemberPointAmtSubtotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(orderMemberPointAmtSubtotal)
            }
            if (orderMemberPointGratusCreditAmtSubtotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(orderMemberPointGratusCreditAmtSubtotal)
            }
            // The fields from here on are not declared in this class but are written the same way.
            // Strings go unflagged and nullable numbers, lists and objects are flagged.
            parcel.writeString(payAtCenterRemarkText)
            parcel.writeString(popUpMessage)
            parcel.writeString(paymentMethodName)
            // Nullable Int fields follow the amount pattern with writeInt. Null writes [0] and 3
            // writes [1, 3].
            if (popUpStatusId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(popUpStatusId)
            }
            // Each promotion code writes its own fields after the count, with no separator between
            // elements.
            if (promotionCodes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(promotionCodes.size)
                promotionCodes.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(referralCode)
            parcel.writeString(referralText)
            parcel.writeString(remark)
            if (remarkTopBar == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                remarkTopBar.writeToParcel(parcel, flags)
            }
            if (shoppingCartDeliveryMethod == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(shoppingCartDeliveryMethod.size)
                shoppingCartDeliveryMethod.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (shoppingCartDtls == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(shoppingCartDtls.size)
                shoppingCartDtls.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (shoppingCartDtlVouchers == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(shoppingCartDtlVouchers.size)
                shoppingCartDtlVouchers.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // shoppingCartFormJson is passed along as a string and is not parsed here.
            parcel.writeString(shoppingCartFormJson)
            parcel.writeString(shoppingCartGuid)
            if (shoppingCartOffer == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(shoppingCartOffer.size)
                shoppingCartOffer.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (shoppingCartTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(shoppingCartTypeId)
            }
            parcel.writeString(staffIdReferral)
            parcel.writeString(staffIdReferralName)
            if (swapAmtSubtotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(swapAmtSubtotal)
            }
            if (taxAmt == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(taxAmt)
            }
            if (termsAndCondition == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(termsAndCondition.size)
                termsAndCondition.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(termAndConditionGratusPassCheckboxText)
            if (totalAmt == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(totalAmt)
            }
            if (vouchers == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(vouchers.size)
                vouchers.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (voucherAmtTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(voucherAmtTotal)
            }
            if (companyPaidTotalAmt == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(companyPaidTotalAmt)
            }
            // This is the last field written. Any new field appended after it must also be read
            // last.
            if (gratusClubRedemption == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                gratusClubRedemption.writeToParcel(parcel, flags)
            }
        }
    }

}

package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties to the parcel. This constructor is empty,
 * so nothing inherited from BaseResponse survives parcelling; fields that must cross a parcel
 * belong in the constructor.
 */
@Parcelize
data class GetShoppingCartByGuidResponse(
) : BaseResponse(), Parcelable {

    /**
     * Gson matches JSON keys by the SerializedName strings, not by property names. Properties can
     * be renamed freely, as the m_ list keys already are, but editing a string breaks parsing of
     * that key. Every parameter defaults to null, so Kotlin generates a no-arg constructor, and
     * any key missing from the response leaves its field null. Callers must handle null for every
     * flag, amount and list. Parcelize requires each nested type here (DeliveryMethodGroup,
     * PaymentMethod, TermAndCondition and the MemberPoint types) to be Parcelable. Properties
     * declared in TrackingResponse are not parcelled.
     */
    @Parcelize
    data class Result(
        @SerializedName("campaign_code")
        val campaignCode: String? = null,
        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String? = null,
        @SerializedName("company_paid_remarks")
        val companyPaidRemarks: String? = null,
        @SerializedName("company_paid_total_amt")
        val companyPaidTotalAmt: Double? = null,

        @SerializedName("confirm_message")
        val confirmMessage: String? = null,
        @SerializedName("delivery_charge_amt")
        val deliveryChargeAmt: Double? = null,

        @SerializedName("discount_amt_privilege")
        val discountAmtPrivilege: Double? = null,

        @SerializedName("discount_amt_promotion_code")
        val discountAmtPromotionCode: Double? = null,
        @SerializedName("discount_amt_referral_code")
        val discountAmtReferralCode: Double? = null,

        @SerializedName("form_type_id")
        val formTypeId: Int? = null,
        @SerializedName("is_available_oversea")
        val isAvailableOversea: Boolean? = null,

        @SerializedName("is_display_pop_up_message")
        val isDisplayPopUpMessage: Boolean? = null,
        @SerializedName("is_enable_delivery_method")
        val isEnableDeliveryMethod: Boolean? = null,

        @SerializedName("is_enable_member_point")
        val isEnableMemberPoint: Boolean? = null,
        @SerializedName("is_enable_member_point_club_point")
        val isEnableMemberPointClubPoint: Boolean? = null,

        @SerializedName("is_enable_member_point_dollar_tr")
        val isEnableMemberPointDollarTr: Boolean? = null,
        @SerializedName("is_enable_payment_method")
        val isEnablePaymentMethod: Boolean? = null,

        @SerializedName("is_show_delivery_method")
        val isShowDeliveryMethod: Boolean? = null,
        @SerializedName("is_show_dob")
        val isShowDob: Boolean? = null,

        @SerializedName("is_show_email_edit")
        val isShowEmailEdit: Boolean? = null,
        @SerializedName("is_show_gender")
        val isShowGender: Boolean? = null,

        @SerializedName("is_show_member_point")
        val isShowMemberPoint: Boolean? = null,
        @SerializedName("is_show_member_point_club_point")
        val isShowMemberPointClubPoint: Boolean? = null,

        @SerializedName("is_show_member_point_dollar_tr")
        val isShowMemberPointDollarTr: Boolean? = null,
        @SerializedName("is_show_payment_method")
        val isShowPaymentMethod: Boolean? = null,

        @SerializedName("is_simplify_registration_required")
        val isSimplifyRegistrationRequired: Boolean? = null,
        @SerializedName("is_valid_checkout")
        val isValidCheckout: Boolean? = null,

        @SerializedName("m_DELIVERY_METHOD_GROUP")
        val deliveryMethodGroups: List<DeliveryMethodGroup>? = null,
        @SerializedName("m_PAYMENT_METHOD")
        val paymentMethodTypes: List<PaymentMethod>? = null,

        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>? = null,
        @SerializedName("m_TERM_AND_CONDITION_GRATUS_PASS")
        val gratusPassTermsAndConditions: List<TermAndCondition>? = null,

        @SerializedName("member_point")
        val memberPoint: MemberPoint? = null,
        @SerializedName("member_point_club_point")
        val memberPointClubPoint: MemberPointClubPoint? = null,

        @SerializedName("member_point_dollar_tr")
        val memberPointDollarTr: MemberPointDollarTr? = null,
        @SerializedName("member_point_dollar_tr_remaining")
        val memberPointDollarTrRemaining: Double? = null,

        @SerializedName("member_point_dollar_tr_to_be_earned")
        val memberPointDollarTrToBeEarned: Double? = null,
        @SerializedName("member_point_dollar_tr_to_be_used")
        val memberPointDollarTrToBeUsed: Double? = null,

        @SerializedName("member_point_to_be_used")
        val memberPointToBeUsed: Double? = null,
        @SerializedName("member_referral_code")
        val memberReferralCode: String? = null,

        @SerializedName("message_gratus_pass_non_member")
        val messageGratusPassNonMember: String? = null,
        @SerializedName("order_amt_subtotal")
        val orderAmtSubtotal: Double? = null,

        @SerializedName("order_amt_total")
        val orderAmtTotal: Double? = null,
        @SerializedName("order_amt_total_without_company_paid")
        val orderAmtTotalWithoutCompanyPaid: Double? = null

    ) : TrackingResponse()

}

package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties. This class declares none, so state
 * inherited from BaseResponse is not carried through a Parcel.
 */
@Parcelize
class GetShoppingCartByGuidResponse : BaseResponse(), Parcelable {

    /**
     * Every field is nullable because Gson fills fields by reflection and leaves any key missing
     * from the JSON as null. Callers must null-check flags and amounts rather than assume false or
     * zero. SerializedName holds the wire names: snake_case for scalars, and uppercase "m_" keys
     * for the method and terms lists. Both term lists use the same TermAndCondition shape and are
     * kept apart only by key. Only these constructor properties are parcelled, not anything
     * inherited from TrackingResponse.
     */
    @Parcelize
    data class Result(
        @SerializedName("campaign_code") val campaignCode: String?,
        @SerializedName("campaign_group_guid") val campaignGroupGuid: String?,
        @SerializedName("company_paid_remarks") val companyPaidRemarks: String?,
        @SerializedName("company_paid_total_amt") val companyPaidTotalAmt: Double?,
        @SerializedName("confirm_message") val confirmMessage: String?,
        @SerializedName("delivery_charge_amt") val deliveryChargeAmt: Double?,
        @SerializedName("discount_amt_privilege") val discountAmtPrivilege: Double?,
        @SerializedName("discount_amt_promotion_code") val discountAmtPromotionCode: Double?,
        @SerializedName("discount_amt_referral_code") val discountAmtReferralCode: Double?,
        @SerializedName("form_type_id") val formTypeId: Int?,
        @SerializedName("is_available_oversea") val isAvailableOversea: Boolean?,
        @SerializedName("is_display_pop_up_message") val isDisplayPopUpMessage: Boolean?,
        @SerializedName("is_enable_delivery_method") val isEnableDeliveryMethod: Boolean?,
        @SerializedName("is_enable_member_point") val isEnableMemberPoint: Boolean?,
        @SerializedName("is_enable_member_point_club_point") val isEnableMemberPointClubPoint: Boolean?,
        @SerializedName("is_enable_member_point_dollar_tr") val isEnableMemberPointDollarTr: Boolean?,
        @SerializedName("is_enable_payment_method") val isEnablePaymentMethod: Boolean?,
        @SerializedName("is_show_delivery_method") val isShowDeliveryMethod: Boolean?,
        @SerializedName("is_show_dob") val isShowDob: Boolean?,
        @SerializedName("is_show_email_edit") val isShowEmailEdit: Boolean?,
        @SerializedName("is_show_gender") val isShowGender: Boolean?,
        @SerializedName("is_show_member_point") val isShowMemberPoint: Boolean?,
        @SerializedName("is_show_member_point_club_point") val isShowMemberPointClubPoint: Boolean?,
        @SerializedName("is_show_member_point_dollar_tr") val isShowMemberPointDollarTr: Boolean?,
        @SerializedName("is_show_payment_method") val isShowPaymentMethod: Boolean?,
        @SerializedName("is_simplify_registration_required") val isSimplifyRegistrationRequired: Boolean?,
        @SerializedName("is_valid_checkout") val isValidCheckout: Boolean?,
        @SerializedName("m_DELIVERY_METHOD_GROUP") val deliveryMethodGroups: List<DeliveryMethodGroup>?,
        @SerializedName("m_PAYMENT_METHOD") val paymentMethodTypes: List<PaymentMethod>?,
        @SerializedName("m_TERM_AND_CONDITION") val termAndConditions: List<TermAndCondition>?,
        @SerializedName("m_TERM_AND_CONDITION_GRATUS_PASS") val gratusPassTermsAndConditions: List<TermAndCondition>?,
        @SerializedName("member_point") val memberPoint: MemberPoint?,
        @SerializedName("member_point_club_point") val memberPointClubPoint: MemberPointClubPoint?,
        @SerializedName("member_point_dollar_tr") val memberPointDollarTr: MemberPointDollarTr?,
        @SerializedName("member_point_dollar_tr_remaining") val memberPointDollarTrRemaining: Double?,
        @SerializedName("member_point_dollar_tr_to_be_earned") val memberPointDollarTrToBeEarned: Double?,
        @SerializedName("member_point_dollar_tr_to_be_used") val memberPointDollarTrToBeUsed: Double?,
        @SerializedName("member_point_to_be_used") val memberPointToBeUsed: Double?,
        @SerializedName("member_referral_code") val memberReferralCode: String?,
        @SerializedName("message_gratus_pass_non_member") val messageGratusPassNonMember: String?,
        @SerializedName("order_amt_subtotal") val orderAmtSubtotal: Double?,
        @SerializedName("order_amt_total") val orderAmtTotal: Double?,
        @SerializedName("order_amt_total_without_company_paid") val orderAmtTotalWithoutCompanyPaid: Double?
    ) : TrackingResponse()

}

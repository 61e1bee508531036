package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only properties declared in the primary constructor. This class declares none,
 * so anything it gets from BaseResponse is left to BaseResponse's own code, not to the generated
 * parceling.
 */
@Parcelize
class GetShoppingCartByGuidResponse : BaseResponse(), Parcelable {

    /**
     * Every field is nullable because Gson leaves any key missing from the JSON as null. The
     * SerializedName value, not the property name, is the wire key, so a property can be renamed
     * freely but the key string must stay exact, including mixed case such as "m_PAYMENT_METHOD".
     * Parcelize writes each constructor parameter, so every nested type listed here,
     * DeliveryMethodGroup through PromotionCode, must itself be Parcelable or the class will not
     * compile. Data inherited from TrackingResponse is not part of the generated parceling.
     */
    @Parcelize
    data class Result(

        @SerializedName("campaign_code")
        val campaignCode: String?,

        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String?,

        @SerializedName("company_paid_remarks")
        val companyPaidRemarks: String?,

        @SerializedName("company_paid_total_amt")
        val companyPaidTotalAmt: Double?,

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
        val formTypeId: Int?,

        @SerializedName("is_available_oversea")
        val isAvailableOversea: Boolean?,

        @SerializedName("is_display_pop_up_message")
        val isDisplayPopUpMessage: Boolean?,

        @SerializedName("is_enable_delivery_method")
        val isEnableDeliveryMethod: Boolean?,

        @SerializedName("is_enable_member_point")
        val isEnableMemberPoint: Boolean?,

        @SerializedName("is_enable_member_point_club_point")
        val isEnableMemberPointClubPoint: Boolean?,

        @SerializedName("is_enable_member_point_dollar_tr")
        val isEnableMemberPointDollarTr: Boolean?,

        @SerializedName("is_enable_payment_method")
        val isEnablePaymentMethod: Boolean?,

        @SerializedName("is_show_delivery_method")
        val isShowDeliveryMethod: Boolean?,

        @SerializedName("is_show_dob")
        val isShowDob: Boolean?,

        @SerializedName("is_show_email_edit")
        val isShowEmailEdit: Boolean?,

        @SerializedName("is_show_gender")
        val isShowGender: Boolean?,

        @SerializedName("is_show_member_point")
        val isShowMemberPoint: Boolean?,

        @SerializedName("is_show_member_point_club_point")
        val isShowMemberPointClubPoint: Boolean?,

        @SerializedName("is_show_member_point_dollar_tr")
        val isShowMemberPointDollarTr: Boolean?,

        @SerializedName("is_show_payment_method")
        val isShowPaymentMethod: Boolean?,

        @SerializedName("m_DELIVERY_METHOD_GROUP")
        val deliveryMethodGroups: List<DeliveryMethodGroup>?,

        @SerializedName("m_PAYMENT_METHOD")
        val paymentMethodTypes: List<PaymentMethod>?,

        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>?,

        @SerializedName("m_TERM_AND_CONDITION_GRATUS_PASS")
        val gratusPassTermsAndConditions: List<TermAndCondition>?,

        @SerializedName("member_point")
        val memberPoint: MemberPoint?,

        @SerializedName("shopping_cart_dtl")
        val shoppingCartDtls: List<ShoppingCartDtl>?,

        @SerializedName("shopping_cart_dtl_voucher")
        val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,

        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,

        @SerializedName("shopping_cart_offer")
        val shoppingCartOffers: List<ShoppingCartOffer>?,

        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int?,

        @SerializedName("staff_id_referral")
        val staffIdReferral: String?,

        @SerializedName("staff_id_referral_name")
        val staffIdReferralName: String?,

        @SerializedName("swap_amt_subtotal")
        val swapAmtSubtotal: Double?,

        @SerializedName("tax_amt")
        val taxAmt: Double?,

        @SerializedName("term_and_condition_gratus_pass_checkbox_text")
        val termAndConditionGratusPassCheckboxText: String?,

        @SerializedName("total_amt")
        val totalAmt: Double?,

        @SerializedName("voucher_amt_total")
        val voucherAmtTotal: Double?,

        @SerializedName("vouchers")
        val vouchers: List<Voucher>?,

        @SerializedName("promotion_code")
        val promotionCodes: List<PromotionCode>?,

        ) : Parcelable, TrackingResponse() {
    }
}

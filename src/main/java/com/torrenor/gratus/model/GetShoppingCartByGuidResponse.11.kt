package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class GetShoppingCartByGuidResponse(
        @SerializedName("result")
        val result: Result?
) : BaseResponse(), Parcelable {

        // Cart contents, amounts, remarks and checkout flags.
        @StabilityInferred(parameters = 0)
        @Parcelize
        data class Result(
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
                @SerializedName("is_simplify_registration_required")
                val isSimplifyRegistrationRequired: Boolean?,
                @SerializedName("m_PAYMENT_METHOD")
                val paymentMethodTypes: List<PaymentMethod>?,
                @SerializedName("m_TERM_AND_CONDITION")
                val termAndConditions: List<TermAndCondition>?,
                @SerializedName("order_amt_subtotal")
                val orderAmtSubtotal: Double?,
                @SerializedName("order_amt_total")
                val orderAmtTotal: Double?,
                @SerializedName("order_amt_total_without_company_paid")
                val orderAmtTotalWithoutCompanyPaid: Double?,
                @SerializedName("order_amt_total_without_company_paid_delivery_charge")
                val orderAmtTotalWithoutCompanyPaidDeliveryCharge: Double?,
                @SerializedName("order_member_point_amt_subtotal")
                val orderMemberPointAmtSubtotal: Double?,
                @SerializedName("pay_at_center_remark_text")
                val payAtCenterRemarkText: String?,
                @SerializedName("payment_method_name")
                val paymentMethodName: String?,
                @SerializedName("referral_code")
                val referralCode: String?,
                @SerializedName("referral_text")
                val referralText: String?,
                @SerializedName("remark_top_bar")
                val remarkTopBar: RemarkTopBar?,
                @SerializedName("shopping_cart_dtl")
                val shoppingCartDtls: List<ShoppingCartDtl>?,
                @SerializedName("shopping_cart_dtl_swap_out")
                val shoppingCartDtlSwapOut: ShoppingCartDtlSwapOut?,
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
                val promotionCodes: List<PromotionCode>?
        ) : TrackingResponse()
}

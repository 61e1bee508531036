package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Only the nested types are Parcelable; this wrapper is meant for Gson parsing alone. responseCode
 * and responseMessage override BaseResponse members, so shared response handling reads them
 * without knowing this type. responseResult is nullable and must be checked before the cart is
 * reached.
 */
data class GetShoppingCartForCampaignResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse() {
    @Parcelize
    data class Button(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,
            @SerializedName("is_enable")
            val isEnable: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("url")
            val url: String?
    ): TrackingResponse(), Parcelable


    /**
     * The JSON key "popup_image" maps to popUpImage despite the different casing, so only the
     * annotation string decides the match. colorCode is passed through as the raw string the
     * server sends; it is not parsed here.
     */
    @Parcelize
    data class ColorPopup(
            @SerializedName("popup_image")
            val popUpImage: PopUpImage?,
            @SerializedName("desc")
            val desc : String?,
            @SerializedName("color_code")
            val colorCode : String?,
            @SerializedName("url")
            val url : String?
    ): TrackingResponse(), Parcelable

    /**
     * Every field is nullable because Gson fills Kotlin properties reflectively and leaves them
     * null when a key is absent, whatever the declared type says. A null amount therefore means
     * "not sent", not zero, and callers pick their own default. Two separate lists come from
     * different keys: "m_TERM_AND_CONDITION" fills termsAndConditions and "terms_and_condition"
     * fills termsAndCondition, so the names differ only by the trailing "s". The singular key
     * "promotion_code" holds a list. Gson matches keys exactly and by case, so a key string can
     * only change together with the server. Renaming the Kotlin property alone keeps the mapping.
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

            // Is Visible: Show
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
            val orderMemberPointGratusCreditAmtSubtotal: Double?,

            // Text Remark for Pay at Center
            @SerializedName("pay_at_center_remark_text")
            val payAtCenterRemarkText: String?,

            @SerializedName("pop_up_message")
            val popUpMessage: String?,

            @SerializedName("payment_method_name")
            val paymentMethodName: String?,

            @SerializedName("pop_up_status_id")
            val popUpStatusId: Int?,

            @SerializedName("promotion_code")
            val promotionCodes: List<PromotionCode>?,

            @SerializedName("referral_code")
            val referralCode: String?,

            @SerializedName("referral_text")
            val referralText: String?,

            @SerializedName("remark")
            val remark: String?,

            @SerializedName("remark_top_bar")
            val remarkTopBar: RemarkTopBar?,

            @SerializedName("shopping_cart_delivery_method")
            val shoppingCartDeliveryMethod: List<ShoppingCartDeliveryMethod>?,

            @SerializedName("shopping_cart_dtl")
            val shoppingCartDtls: List<ShoppingCartDtl>?,

            @SerializedName("shopping_cart_dtl_voucher")
            val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,

            @SerializedName("shopping_cart_form_json")
            val shoppingCartFormJson: String?,

            @SerializedName("shopping_cart_guid")
            val shoppingCartGuid: String?,

            @SerializedName("shopping_cart_offer")
            val shoppingCartOffer: List<ShoppingCartOffer>?,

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

            @SerializedName("terms_and_condition")
            val termsAndCondition: List<TermAndCondition>?,

            @SerializedName("term_and_condition_gratus_pass_checkbox_text")
            val termAndConditionGratusPassCheckboxText: String?,

            @SerializedName("total_amt")
            val totalAmt: Double?,

            @SerializedName("vouchers")
            val vouchers: List<Voucher>?,

            @SerializedName("voucher_amt_total")
            val voucherAmtTotal: Double?,

            @SerializedName("company_paid_total_amt")
            val companyPaidTotalAmt: Double?,

            @SerializedName("gratus_club_redemption")
            val gratusClubRedemption: GratusClubRedemption?
    ): BaseTrackingResponse(), Parcelable
}

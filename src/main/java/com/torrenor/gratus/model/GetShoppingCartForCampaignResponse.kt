/*
 * Maps the JSON reply of a shopping-cart-for-campaign request into nested Kotlin classes using
 * Gson's @SerializedName keys, and lets most of those classes be passed between Android components
 * as Parcelables. Data enters at the outer response, whose response_result holds a ResponseResult,
 * whose Get_Shopping_Cart_For_Campaign holds the cart with its totals, point balances, flags,
 * rows, vouchers, offers and texts. Cart rows nest further: each ShoppingCartDtl can hold sub
 * rows, row offers, media, a pop-up and a colour pop-up. No class here computes anything, and
 * every nested field is nullable, so a missing key leaves null for the reader to handle.
 */
package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ItemTypeCatId
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, and responseResult is the
 * only route to the nested cart. None of the constructor parameters has a default, so Gson cannot
 * call this constructor and builds the object without running one; a missing response_code then
 * stays 0 instead of causing a failure.
 */
data class GetShoppingCartForCampaignResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse() {
    /**
     * Button is reused by RemarkTopBar.buttonRight and GratusClubRedemption.buttonAddToCart.
     * isShow, isEnable and isAddToCart are nullable Booleans, so each caller must decide what null
     * means, for example by comparing with true.
     */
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
     * ColorPopup is attached to a single cart row through ShoppingCartDtl.colorPopup. Its image
     * arrives as a PopUpImage, and colorCode is kept as the raw string sent, without parsing or
     * checking.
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
     * The cart as sent under Get_Shopping_Cart_For_Campaign. No amount here is derived from
     * another: orderAmtTotal, totalAmt, taxAmt and each discount are read as sent, so changing one
     * in a copy leaves the rest unchanged. Points come both as balance objects (MemberPoint,
     * MemberPointDollarTr, MemberPointGratusCredit) and as to-be-used Doubles beside them. Three
     * terms lists use separate keys, and termsAndConditions (m_TERM_AND_CONDITION) differs from
     * termsAndCondition (terms_and_condition) by one letter, so check which one a screen reads.
     * form_type_id is read into FormTypeId, not an Int.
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

    @Parcelize
    data class GratusClubRedemption(
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("desc")
            val desc: String?,
            @SerializedName("button_add_to_cart")
            val buttonAddToCart: Button?
    ) : TrackingResponse()

    /**
     * Point figures arrive as Double, so fractional values survive. The two flags are read
     * independently of each other, and nothing here ties memberPointRemaining to the cart's
     * memberPointToBeUsed.
     */
    @Parcelize
    data class MemberPoint(
        @SerializedName("is_using_member_point")
        val isUsingMemberPoint: Boolean?,
        @SerializedName("member_point_remaining")
        val memberPointRemaining: Double?,
        @SerializedName("member_point_to_redeem_products")
        val memberPointToRedeemProducts: Double?,
        @SerializedName("is_allow_change_using_member_point")
        val isAllowChangeUsingMemberPoint: Boolean?
    ) : Parcelable

    /**
     * Unlike the other two point classes, this one also carries a free-text remarks string. Its
     * remaining and to-redeem amounts are Doubles taken as sent.
     */
    @Parcelize
    data class MemberPointDollarTr(
        @SerializedName("is_using_member_point_dollar_tr")
        val isUsingMemberPointDollarTr: Boolean?,
        @SerializedName("member_point_dollar_tr_remaining")
        val memberPointDollarTrRemaining: Double?,
        @SerializedName("member_point_dollar_tr_remarks")
        val memberPointDollarTrRemarks: String?,
        @SerializedName("member_point_dollar_tr_to_redeem")
        val memberPointDollarTrToRedeem: Double?
    ) : Parcelable

    /**
     * Has the same shape as MemberPoint minus the change-permission flag. The cart keeps a
     * separate memberPointGratusCreditToBeUsed beside it, and the shown code does not reconcile
     * the two.
     */
    @Parcelize
    data class MemberPointGratusCredit(
        @SerializedName("is_using_member_point_gratus_credit")
        val isUsingMemberPointGratusCredit: Boolean?,
        @SerializedName("member_point_gratus_credit_remaining")
        val memberPointGratusCreditRemaining: Double?,
        @SerializedName("member_point_gratus_credit_to_redeem")
        val memberPointGratusCreditToRedeem: Double?
    ) : Parcelable

    /**
     * MultiMedia is shared by ShoppingCartDtl, ShoppingCartDtlSub, ShoppingCartDtlVoucher and
     * ShoppingCartOffer through their m_MULTIMEDIA lists. It has the same three keys as PopUpImage
     * but a different supertype, so an instance of one cannot be passed where the other is
     * expected.
     */
    @Parcelize
    data class MultiMedia(

        @SerializedName("file_path")
        val filePath: String?,

        @SerializedName("multimedia_id")
        val multimediaId: Int?,

        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * PopUp belongs to a cart row through ShoppingCartDtl.popUp. It has ColorPopup's image and
     * description but no colour code or link, and unlike most classes here it extends nothing but
     * Parcelable.
     */
    @Parcelize
    data class PopUp(
        @SerializedName("popup_image")
        val popUpImage: PopUpImage?,
        @SerializedName("desc")
        val desc: String?
    ) : Parcelable

    /**
     * PopUpImage is shared by PopUp and ColorPopup. filePath is stored exactly as sent, so whether
     * it is a full address or a relative path depends on the server.
     */
    @Parcelize
    data class PopUpImage(
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("file_path")
        val filePath: String?
    ) : TrackingResponse(), Parcelable

        /**
         * Gson matches the key case-sensitively, so Get_Shopping_Cart_For_Campaign must keep its
         * exact capitals. A reply without that key leaves getShoppingCartForCampaign null, and
         * every reader of the cart must handle that. Parcelable reaches this class only through
         * BaseTrackingResponse.
         */
        @Parcelize
        data class ResponseResult(
                @SerializedName("Get_Shopping_Cart_For_Campaign")
                val getShoppingCartForCampaign: GetShoppingCartForCampaign?) : BaseTrackingResponse()

        /**
         * Paired with ShoppingCartDtl.isPopUpRemoveConfirmation, which is a separate flag. A row
         * can therefore carry this content while that flag is false or null, and the shown code
         * leaves the choice to the caller.
         */
        @Parcelize
        data class PopUpRemoveConfirmation(
                @SerializedName("icon_url")
                val iconUrl: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("desc")
                val desc: String?) : TrackingResponse()

        /**
         * Entries keep the order the server lists them in, and duplicates are allowed; each entry
         * has its own shopping_cart_promotion_code_guid. The resulting discount is not stored per
         * code but once, in the cart's discountAmtPromotionCode.
         */
        @Parcelize
        data class PromotionCode(
                @SerializedName("promotion_code")
                val promotionCode: String?,
                @SerializedName("promotion_code_name")
                val promotionCodeName: String?,
                @SerializedName("shopping_cart_promotion_code_guid")
                val shoppingCartPromotionCodeGuid: String?) : BaseTrackingResponse()

        /**
         * The top-bar text and its two colour codes are raw strings. buttonRight reuses Button, so
         * the same null handling for its flags applies here.
         */
        @Parcelize
        data class RemarkTopBar(
                @SerializedName("button_right")
                val buttonRight: Button?,
                @SerializedName("remark_text")
                val remarkText: String?,
                @SerializedName("remark_text_color_code")
                val remarkTextColorCode: String?,
                @SerializedName("remark_background_color_code")
                val remarkBackgroundColorCode: String?) : Parcelable

        /**
         * deliveryDtPreferred stays a string, so any date parsing and its format rules belong to
         * whoever reads it. The cart can list several methods, in server order.
         */
        @Parcelize
        data class ShoppingCartDeliveryMethod(
                @SerializedName("delivery_dt_preferred")
                val deliveryDtPreferred: String?,
                @SerializedName("delivery_method_desc")
                val deliveryMethodDesc: String?,
                @SerializedName("delivery_method_name")
                val deliveryMethodName: String?) : BaseTrackingResponse()

    /**
     * One cart row. It carries is_enable and is_enabled as separate fields, so code must read the
     * one the server fills. memberPointGratusCreditSubtotal is a String while
     * memberPointGratusCreditSubtotalAmt is a Double, so only the latter suits arithmetic.
     * item_type_cat_id is a plain Int here, not ItemTypeCatId as in ShoppingCartDtlSub. Sub rows
     * come in shoppingCartSubDtls and row offers in shoppingCartDtlOffer, both nullable lists.
     */
    @Parcelize
    data class ShoppingCartDtl(
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("currency_id_price") val currencyIdPrice: Int?,
        @SerializedName("exp_dt_offer") val expDtOffer: String?,
        @SerializedName("is_editable") val isEditable: Boolean?,
        @SerializedName("is_enable") val isEnable: Boolean?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_red_remark") val isRedRemark: Boolean?,
        @SerializedName("is_removable") val isRemovable: Boolean?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_id_ref") val itemTypeIdRef: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("item_type_short_name") val itemTypeShortName: String?,
        @SerializedName("item_type_sub_title") val itemTypeSubTitle: String?,
        @SerializedName("member_offer_id") val memberOfferId: Int?,
        @SerializedName("member_point_subtotal") val memberPointSubtotal: Double?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("price_type_id") val priceTypeId: Int?,
        @SerializedName("qty") val qty: Int?,
        @SerializedName("remark") val remark: String?,
        @SerializedName("shopping_cart_dtl_guid") val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_dtl_offer") val shoppingCartDtlOffer: List<ShoppingCartDtlOffer>?,
        @SerializedName("shopping_cart_dtls_sub") val shoppingCartSubDtls: List<ShoppingCartDtlSub>?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("subtotal_amt") val subtotalAmt: Double?,
        @SerializedName("unit_price") val unitPrice: Double?,
        @SerializedName("unit_price_discounted") val unitPriceDiscounted: Double?,
        @SerializedName("unit_price_regular") val unitPriceRegular: Double?,
        @SerializedName("is_option_editable") val isOptionEditable: Boolean?,
        @SerializedName("remark_expiry") val remarkExpiry: String?,
        @SerializedName("remark_option") val remarkOption: String?,
        @SerializedName("is_exclude_company_paid") val isExcludeCompanyPaid: Boolean?,
        @SerializedName("remark_referral") val remarkReferral: String?,
        @SerializedName("pop_up") val popUp: PopUp?,
        @SerializedName("redeem_end_dt") val redeemEndDt: String?,
        @SerializedName("is_pop_up_remove_confirmation") val isPopUpRemoveConfirmation: Boolean?,
        @SerializedName("pop_up_remove_confirmation") val popUpRemoveConfirmation: PopUpRemoveConfirmation?,
        @SerializedName("option_invalid_title") val optionInvalidTitle: String?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("color_popup") val colorPopup: ColorPopup?,
        @SerializedName("is_birthday_item") val isBirthdayItem: Boolean?,
        @SerializedName("shop_code_remark") val shopCodeRemark: String?,
        @SerializedName("member_point_gratus_credit_subtotal") val memberPointGratusCreditSubtotal: String?,
        @SerializedName("member_point_gratus_credit_subtotal_amt") val memberPointGratusCreditSubtotalAmt: Double?
    ) : TrackingResponse()

    /**
     * The properties from here down sit in the class body, so Gson fills them from the top-level
     * JSON object beside response_code, not from the nested cart. Because they are outside the
     * constructor, they are left out of equals, hashCode and toString, and copy() runs their
     * initializers, so a copy has them all reset to null.
     */
    @SerializedName("cust_information_id")
    val campaignCustInfoRefId: Int? = null

    /**
     * campaignCartId is read from the numeric shopping_cart_id key, whereas the nested cart
     * identifies itself by the shoppingCartGuid string. Nothing here links the two.
     */
    @SerializedName("shopping_cart_id")
    val campaignCartId: Int? = null

    /**
     * This uses the same key, shopping_cart_dtl, and the same row type as
     * GetShoppingCartForCampaign.shoppingCartDtls, but is read at the top level. The two lists are
     * filled independently, so either may be null while the other is set.
     */
    @SerializedName("shopping_cart_dtl")
    val shoppingCartDtls: List<ShoppingCartDtl>? = null

    /**
     * Each ShoppingCartDtl also has a shopCodeRemark; this one is the top-level occurrence of the
     * key, filled separately from the rows.
     */
    @SerializedName("shop_code_remark")
    val shopCodeRemark: String? = null

    /**
     * Msg has no fields, so of this list only the number of entries, and whether the key was
     * present at all, survive deserialization.
     */
    @SerializedName("msg")
    val msg: List<Msg>? = null

    /**
     * isDelivery and isEService are independent nullable flags, so any combination of true, false
     * and absent can arrive together.
     */
    @SerializedName("is_delivery")
    val isDelivery: Boolean? = null

    @SerializedName("is_eservice")
    val isEService: Boolean? = null

    /**
     * This is the same String and Double pair as on ShoppingCartDtl, here at the response level:
     * the _amt field is numeric and the other is text.
     */
    @SerializedName("member_point_gratus_credit_subtotal_amt")
    val memberPointGratusCreditSubtotalAmt: Double? = null

    @SerializedName("member_point_gratus_credit_subtotal")
    val memberPointGratusCreditSubtotal: String? = null

    @SerializedName("gratus_credit_pay_details")
    val gratusCreditPayDetails: GratusCreditPayDetails? = null

    @SerializedName("gratus_credit_details")
    val gratusCreditDetails: GratusCreditDetails? = null

    /**
     * Both messages are plain strings taken as sent; nothing here decides which of the usage
     * message and the error message applies.
     */
    @SerializedName("display_online_pay_usage_message")
    val displayOnlinePayUsageMessage: String? = null

    @SerializedName("online_pay_usage_error_message")
    val onlinePayUsageErrorMessage: String? = null

    /**
     * paymentType is free text, separate from the cart's paymentMethodName. Neither value is
     * checked against a fixed set here.
     */
    @SerializedName("payment_type")
    val paymentType: String? = null

    /**
     * linkStatusId is a raw Int with no enum mapping in this class, so any meaning given to its
     * values lives with the caller.
     */
    @SerializedName("link_status_id")
    val linkStatusId: Int? = null

    /**
     * Nothing reads inside these three objects, so they hold no fields; Gson skips their content.
     */
    class Msg
    class GratusCreditPayDetails
    class GratusCreditDetails

    /**
     * These offers are attached to one cart row, unlike ShoppingCartOffer, which belongs to the
     * whole cart. The delete-button flag and the type fields are nullable and taken as sent.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ShoppingCartDtlOffer(

        @SerializedName("is_hide_delete_button")
        val isHideDeleteButton: Boolean?,
        @SerializedName("offer_desc")
        val offerDesc: String?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("offer_name")
        val offerName: String?,
        @SerializedName("offer_short_desc_for_app_display")
        val offerShortDescForAppDisplay: String?,
        @SerializedName("offer_type_id")
        val offerTypeId: Int?,
        @SerializedName("offer_type_name")
        val offerTypeName: String?
    ) : BaseTrackingResponse()

    /**
     * Here item_type_cat_id is read as ItemTypeCatId rather than Int, so whatever that type is
     * must be one Gson can build from the JSON value and Parcelize can write.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ShoppingCartDtlSub(

        @SerializedName("brand_id")
        val brandId: Int? = null,
        @SerializedName("brand_name")
        val brandName: String? = null,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int? = null,
        @SerializedName("is_editable")
        val isEditable: Boolean? = null,
        @SerializedName("is_enabled")
        val isEnabled: Boolean? = null,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: ItemTypeCatId? = null,
        @SerializedName("item_type_id")
        val itemTypeId: Int? = null,
        @SerializedName("item_type_id_ref")
        val itemTypeIdRef: Int? = null,
        @SerializedName("item_type_name")
        val itemTypeName: String? = null,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String? = null,
        @SerializedName("item_type_sub_title")
        val itemTypeSubTitle: String? = null,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>? = null,
        @SerializedName("price_type_id")
        val priceTypeId: Int? = null,
        @SerializedName("qty")
        val qty: Int? = null,
        @SerializedName("remark")
        val remark: String? = null,
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String? = null,
        @SerializedName("shopping_cart_dtl_guid_parent")
        val shoppingCartDtlGuidParent: String? = null,
        @SerializedName("status_id")
        val statusId: Int? = null,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double? = null,
        @SerializedName("unit_price")
        val unitPrice: Double? = null,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double? = null,
        @SerializedName("unit_price_regular")
        val unitPriceRegular: Double? = null,
        @SerializedName("remark_expiry")
        val remarkExpiry: String? = null,
        @SerializedName("is_exclude_company_paid")
        val isExcludeCompanyPaid: Boolean? = null
    ) : BaseTrackingResponse()

    @Parcelize
    data class ShoppingCartDtlVoucher(
            @SerializedName("discount_amt")
            @get:JvmName("getDiscountAmt")
            val discountAmt: Double?,

            @SerializedName("is_hide_delete_button")
            val isHideDeleteButton: Boolean?,

            @SerializedName("item_code")
            @get:JvmName("getItemCode")
            val itemCode: String?,

            @SerializedName("item_id")
            @get:JvmName("getItemId")
            val itemId: Int?,

            @SerializedName("item_type_display")
            @get:JvmName("getItemTypeDisplay")
            val itemTypeDisplay: String?,

            @SerializedName("item_type_id")
            @get:JvmName("getItemTypeId")
            val itemTypeId: Int?,

            @SerializedName("item_type_name")
            @get:JvmName("getItemTypeName")
            val itemTypeName: String?,

            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?,

            @SerializedName("redeem_end_dt")
            @get:JvmName("getRedeemEndDt")
            val redeemEndDt: String?
    ) : BaseTrackingResponse()

    /**
     * A cart-level offer with its own discountAmt. The cart's discount totals are separate fields,
     * and nothing here adds these amounts into them.
     */
    @Parcelize
    data class ShoppingCartOffer(

        @SerializedName("discount_amt")
        val discountAmt: Double?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,

        @SerializedName("offer_id")
        val offerId: Int?,

        @SerializedName("offer_name")
        val offerName: String?,

        @SerializedName("offer_type_id")
        val offerTypeId: Int?,

        @SerializedName("offer_type_name")
        val offerTypeName: String?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?

    ) : BaseTrackingResponse(), Parcelable

    /**
     * An entry in the cart's vouchers list. The dates and statusName stay strings, so any check
     * that the current day falls between redeemStartDt and redeemEndDt happens in the reader, not
     * here.
     */
    @Parcelize
    data class Voucher(

        @SerializedName("item_code")
        val itemCode: String?,

        @SerializedName("item_id")
        val itemId: Int?,

        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,

        @SerializedName("item_type_display")
        val itemTypeDisplay: String?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("item_type_name")
        val itemTypeName: String?,

        @SerializedName("redeem_end_dt")
        val redeemEndDt: String?,

        @SerializedName("redeem_start_dt")
        val redeemStartDt: String?,

        @SerializedName("status_id")
        val statusId: Int?,

        @SerializedName("status_name")
        val statusName: String?

    ) : TrackingResponse(), Parcelable
}

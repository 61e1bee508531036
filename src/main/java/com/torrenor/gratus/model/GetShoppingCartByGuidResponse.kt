/*
 * Holds, as immutable data classes, the JSON reply to a request for one shopping cart by GUID.
 * Gson builds the whole tree from the snake_case keys named in each @SerializedName, and Parcelize
 * lets the tree pass between Android components. Data runs downward: the outer response holds a
 * code, a message and ResponseResult, which wraps Result. Result fans out into cart lines,
 * vouchers, offers, delivery method groups, payment methods, point balances and terms. Nearly
 * every field is nullable, so an absent key yields null and readers must null-check at each level.
 * The classes hold no logic beyond what data class and Parcelize generate.
 */
package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Stable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse.District as HiddenDistrict
import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse.ExpectedDeliveryDate
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.tracking.TrackingResponse
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class GetShoppingCartByGuidResponse (
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {
    /**
     * One country a delivery option serves. Reachable districts come in availableDistrictList as
     * bare ids. hiddenDistrictList reuses the District type of
     * GetDeliveryMethodsForShoppingCartResponse through the HiddenDistrict import alias, so a
     * change to that class's District also changes how this list parses. DeliveryMethod and
     * DeliveryMethodGroup both carry lists of this type.
     */
    @Parcelize
    data class AvailableCountry (
        @SerializedName("available_district_list")
        val availableDistrictList: List<AvailableDistrict>?,

        @SerializedName("country_code")
        val countryCode: String?,

        @SerializedName("country_desc")
        val countryDesc: String?,

        @SerializedName("country_id")
        val countryId: Int?,

        @SerializedName("country_name")
        val countryName: String?,

        @SerializedName("hidden_district_list")
        val hiddenDistrictList: List<HiddenDistrict>?
    ) : Parcelable

    /**
     * Holds only the district id, with no name. PickUpDistrict and SmartLockerDistrict, by
     * contrast, pair district_id with district_name.
     */
    @Parcelize
    data class AvailableDistrict (
        @SerializedName("district_id")
        val districtId: Int?
    ) : Parcelable


    /**
     * Swap-out data for one brand. ShoppingCartDtlSwapOut lists these, each brand lists
     * TreatmentCat entries, and each of those lists CatPart entries. Swap quantities and values
     * therefore appear at both the category level and the part level.
     */
    @Parcelize
    data class Brand (
        @SerializedName("brand_id")
        val brandId: Int?,

        @SerializedName("treatment_cats")
        val treatmentCats: List<TreatmentCat>?
    ) : Parcelable

    /**
     * Single-field wrapper that mirrors the JSON nesting response_result then result. It keeps
     * Gson looking for Result one level down. Removing this level would leave the result key
     * unmatched and the field null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?
    ) : Parcelable

    /**
     * Leaf of the swap-out tree Brand, TreatmentCat, CatPart. swapQty and swapValue use the same
     * JSON keys as in TreatmentCat, so the two levels are told apart only by their position in the
     * tree.
     */
    @Parcelize
    data class CatPart(
        @SerializedName("part_id")
        val partId: Int?,
        @SerializedName("swap_qty")
        val swapQty: Int?,
        @SerializedName("swap_value")
        val swapValue: Double?
    ) : Parcelable

    /**
     * One delivery option inside a DeliveryMethodGroup, with its charge, active flag and expected
     * dates. The dates use the ExpectedDeliveryDate type of
     * GetDeliveryMethodsForShoppingCartResponse. paymentMethodsEnable lists objects that hold only
     * a payment_method_id, the same key PaymentMethod carries. The sameday_* fields are server
     * text; nothing here decides when each one applies.
     */
    @Parcelize
    data class DeliveryMethod (
        @SerializedName("available_country_list") val availableCountryList: List<AvailableCountry>?,
        @SerializedName("delivery_charge_amt") val deliveryChargeAmt: Double?,
        @SerializedName("delivery_charge_id") val deliveryChargeId: Int?,
        @SerializedName("delivery_method_desc") val deliveryMethodDesc: String?,
        @SerializedName("delivery_method_id") val deliveryMethodId: Int?,
        @SerializedName("delivery_method_name") val deliveryMethodName: String?,
        @SerializedName("expected_delivery_dates") val expectedDeliveryDates: List<ExpectedDeliveryDate>?,
        @SerializedName("form_type_id") val formTypeId: Int?,
        @SerializedName("is_active") val isActive: Boolean?,
        @SerializedName("is_gratus_pass_free_delivery") val isGratusPassFreeDelivery: Boolean?,
        @SerializedName("is_required_payment") val isRequiredPayment: Boolean?,
        @SerializedName("payment_methods_enable") val paymentMethodsEnable: List<PaymentMethodsEnable>?,
        @SerializedName("sameday_delivery_error_message") val samedayDeliveryErrorMessage: String?,
        @SerializedName("sameday_delivery_far_away_error_message") val samedayDeliveryFarAwayErrorMessage: String?,
        @SerializedName("sameday_delivery_remark") val samedayDeliveryRemark: String?,
    ): Parcelable

    /**
     * Groups delivery methods with the destinations they can use. Three flags,
     * groupIsDeliveryAddress, groupIsPickup and groupIsSmartLocker, sit next to lists for each
     * kind: memberAddresses; pickUpDistricts with pickUpLocations; and smartLockerAreas,
     * smartLockerDistricts and martLockerLocations. The property martLockerLocations reads the key
     * m_SMART_LOCKER_LOCATION. Every list is nullable, so check for both null and empty. Result
     * keeps groups in JSON order, and groupDisplaySeq is carried as sent.
     */
    @Parcelize
    data class DeliveryMethodGroup(
        @SerializedName("available_country_list")
        val availableCountryList: List<AvailableCountry>?,
        @SerializedName("group_display_seq")
        val groupDisplaySeq: Int?,
        @SerializedName("group_id")
        val groupId: Int?,
        @SerializedName("group_is_delivery_address")
        val groupIsDeliveryAddress: Boolean?,
        @SerializedName("group_is_pickup")
        val groupIsPickup: Boolean?,
        @SerializedName("group_is_smart_locker")
        val groupIsSmartLocker: Boolean?,
        @SerializedName("group_name")
        val groupName: String?,
        @SerializedName("m_DELIVERY_METHOD")
        val deliveryMethods: List<DeliveryMethod>?,
        @SerializedName("m_MEMBER_ADDRESS")
        val memberAddresses: List<MemberAddress>?,
        @SerializedName("m_PICKUP_DISTRICT")
        val pickUpDistricts: List<PickUpDistrict>?,
        @SerializedName("m_PICKUP_LOCATION")
        val pickUpLocations: List<PickUpLocation>?,
        @SerializedName("m_SMART_LOCKER_AREA")
        val smartLockerAreas: List<SmartLockerArea>?,
        @SerializedName("m_SMART_LOCKER_DISTRICT")
        val smartLockerDistricts: List<SmartLockerDistrict>?,
        @SerializedName("m_SMART_LOCKER_LOCATION")
        val martLockerLocations: List<SmartLockerLocation>?,
        @SerializedName("member_id")
        val memberId: Int?,
        @SerializedName("member_type")
        val memberType: Int?,
        @SerializedName("normal_delivery_location_remark")
        val normalDeliveryLocationRemark: String?
    ) : Parcelable

    /**
     * Member point state: whether points are in use, the balance left and the amount set against
     * products. Result also carries isEnableMemberPoint, isShowMemberPoint and
     * memberPointToBeUsed. The same topic therefore arrives at two levels, and this code does not
     * tie them together.
     */
    @Parcelize
    data class MemberPoint(
        @SerializedName("is_using_member_point") val isUsingMemberPoint: Boolean?,
        @SerializedName("member_point_remaining") val memberPointRemaining: Double?,
        @SerializedName("member_point_remarks") val memberPointRemarks: String?,
        @SerializedName("member_point_to_redeem_products") val memberPointToRedeemProducts: Double?
    ) : Parcelable

    /**
     * Club point balance, plus the exchange rate and increment sent for redeeming it. No
     * conversion is done in this class, so any amount derived from the rate or the step has to be
     * computed by the caller. The wrapped annotations are formatting only and map the same keys.
     */
    @Parcelize
    data class MemberPointClubPoint(
        @SerializedName("is_using_member_point_club_point") val isUsingMemberPointClubPoint: Boolean?,
        @SerializedName(
            "member_point_club_point_balance"
        ) val memberPointClubPointBalance: Double?,
        @SerializedName(
            "member_point_club_point_exchange_rate"
        ) val memberPointClubPointExchangeRate: Double?,
        @SerializedName(
            "member_point_club_point_increment"
        ) val memberPointClubPointIncrement: Double?,
        @SerializedName("member_point_club_point_remarks") val memberPointClubPointRemarks: String?,
        @SerializedName(
            "member_point_club_point_to_redeem"
        ) val memberPointClubPointToRedeem: Double?
    ) : Parcelable

    /**
     * Same shape as MemberPoint, for the DollarTr balance. Result repeats
     * memberPointDollarTrRemaining at top level and adds ToBeEarned and ToBeUsed. Two remaining
     * values can therefore exist for one cart, and nothing here keeps them in step.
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
     * One payment option from the m_PAYMENT_METHOD list, which Result exposes under the property
     * name paymentMethodTypes. It nests PaymentMethodType entries. paymentAmtPerInstalmentPeriod
     * is a BigDecimal that Gson fills from the JSON number text, so 33.33 stays exactly 33.33,
     * while the Double amounts hold the nearest binary value. It extends TrackingResponse rather
     * than naming Parcelable in its own header.
     */
    @Parcelize
    data class PaymentMethod(
            @SerializedName("company_paid_amt")
            val companyPaidAmt: String?,

            @SerializedName("company_paid_total_amt")
            val companyPaidTotalAmt: Double?,

            @SerializedName("is_enable")
            val isEnable: Boolean?,

            @SerializedName("no_credit_card_remark_text")
            val noCreditCardRemarkText: String?,

            @SerializedName("pay_at_center_remark_text")
            val payAtCenterRemarkText: String?,

            @SerializedName("pay_at_center_remark_url_text")
            val payAtCenterRemarkUrlText: String?,

            @SerializedName("payment_amt")
            val paymentAmt: Double?,

            @SerializedName("payment_method_desc")
            val paymentMethodDesc: String?,

            @SerializedName("payment_method_id")
            val paymentMethodId: Int?,

            @SerializedName("payment_method_name")
            val paymentMethodName: String?,

            @SerializedName("payment_method_type_id")
            val paymentMethodTypeId: Int?,

            @SerializedName("payment_method_types")
            val paymentMethodTypes: List<PaymentMethodType>?,

            @SerializedName("payment_remark")
            val paymentRemark: String?,

            @SerializedName("number_of_instalment")
            val numberOfInstalment: Int?,

            @SerializedName("payment_amt_per_instalment_period")
            val paymentAmtPerInstalmentPeriod: BigDecimal?

    ) : TrackingResponse()

    /**
     * A payment sub-option. It is recursive: paymentMethodTypes holds more PaymentMethodType
     * values, so the tree is as deep as the JSON nests it. Any walk over it must stop on a null or
     * empty list. Each level can carry its own termsAndConditions, read from the singular key
     * term_and_condition. It names both TrackingResponse and Parcelable.
     */
    @Parcelize
    data class PaymentMethodType(

        @SerializedName("company_paid_total_amt")
        val companyPaidTotalAmt: Double?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("number_of_instalment")
        val numberOfInstalment: Int?,
        @SerializedName("payment_amt")
        val paymentAmt: Double?,
        @SerializedName("payment_amt_per_instalment_period")
        val paymentAmtPerInstalmentPeriod: BigDecimal?,
        @SerializedName("payment_method_desc")
        val paymentMethodDesc: String?,
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        @SerializedName("payment_method_type_id")
        val paymentMethodTypeId: Int?,
        @SerializedName("payment_method_types")
        val paymentMethodTypes: List<PaymentMethodType>?,
        @SerializedName("term_and_condition")
        val termsAndConditions: List<TermAndCondition>?
    ) : TrackingResponse(), Parcelable

    /**
     * Wraps one payment_method_id for DeliveryMethod. PaymentMethod, PaymentMethodType and
     * PaymentOptionSelected use the same key.
     */
    @Parcelize
    data class PaymentMethodsEnable(
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?
    ) : Parcelable

    /**
     * A pickup point with city and district given both as id and name, plus street and opening
     * hours as free text. SmartLockerLocation has the same fields except city_name.
     */
    @Parcelize
    data class PickUpLocation(
        @SerializedName("city_id") val cityId: Int?,
        @SerializedName("city_name") val cityName: String?,
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("district_name") val districtName: String?,
        @SerializedName("location_code") val locationCode: String?,
        @SerializedName("location_desc") val locationDesc: String?,
        @SerializedName("location_id") val locationId: Int?,
        @SerializedName("location_name") val locationName: String?,
        @SerializedName("opening_hour") val openingHour: String?,
        @SerializedName("street") val street: String?
    ) : Parcelable

    /**
     * District id and name pair that DeliveryMethodGroup lists next to pickUpLocations.
     * PickUpLocation carries the same district_id key, so locations can be grouped by matching it.
     */
    @Parcelize
    data class PickUpDistrict(
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("district_name") val districtName: String?
    ) : Parcelable

    /**
     * A promotion code with its display name. Result holds a list of these whose entries may
     * themselves be null. A separate Result.discountAmtPromotionCode field carries an amount.
     */
    @Parcelize
    data class PromotionCode(
        @SerializedName("promotion_code") val promotionCode: String?,
        @SerializedName("promotion_name") val promotionName: String?
    ) : Parcelable

    /**
     * Banner text with its background and text colours sent as strings. No colour parsing happens
     * here, so a malformed or null code has to be handled wherever the strings are turned into
     * colours.
     */
    @Parcelize
    data class RemarkTopBar(
        @SerializedName("remark_background_color_code") val remarkBackgroundColorCode: String?,
        @SerializedName("remark_text") val remarkText: String?,
        @SerializedName("remark_text_color_code") val remarkTextColorCode: String?
    ) : Parcelable

    /**
     * The cart itself. Amounts arrive already computed. orderAmtSubtotal, the three discount
     * fields, deliveryChargeAmt, taxAmt, voucherAmtTotal, swapAmtSubtotal, orderAmtTotal and
     * totalAmt are independent Double values, and nothing here checks that they add up. The
     * is_enable_* and is_show_* keys are separate flags for each section. isValidCheckout is only
     * what the server reports. Several lists declare nullable elements, so a JSON null inside
     * those arrays stays as a null entry. It extends TrackingResponse.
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
        @SerializedName("is_simplify_registration_required")
        val isSimplifyRegistrationRequired: Boolean?,
        @SerializedName("is_valid_checkout")
        val isValidCheckout: Boolean?,
        @SerializedName("m_DELIVERY_METHOD_GROUP")
        val deliveryMethodGroups: List<DeliveryMethodGroup?>?,
        @SerializedName("m_PAYMENT_METHOD")
        val paymentMethodTypes: List<PaymentMethod>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition?>?,
        @SerializedName("m_TERM_AND_CONDITION_GRATUS_PASS")
        val gratusPassTermsAndConditions: List<TermAndCondition?>?,
        @SerializedName("member_point")
        val memberPoint: MemberPoint?,
        @SerializedName("member_point_club_point")
        val memberPointClubPoint: MemberPointClubPoint?,
        @SerializedName("member_point_dollar_tr")
        val memberPointDollarTr: MemberPointDollarTr?,
        @SerializedName("member_point_dollar_tr_remaining")
        val memberPointDollarTrRemaining: Double?,
        @SerializedName("member_point_dollar_tr_to_be_earned")
        val memberPointDollarTrToBeEarned: Double?,
        @SerializedName("member_point_dollar_tr_to_be_used")
        val memberPointDollarTrToBeUsed: Double?,
        @SerializedName("member_point_to_be_used")
        val memberPointToBeUsed: Double?,
        @SerializedName("member_referral_code")
        val memberReferralCode: String?,
        @SerializedName("message_gratus_pass_non_member")
        val messageGratusPassNonMember: String?,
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
        val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher?>?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,
        @SerializedName("shopping_cart_offer")
        val shoppingCartOffers: List<ShoppingCartOffer?>?,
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
        val promotionCodes: List<PromotionCode?>?
    ) : TrackingResponse()

    /**
     * One top-level cart line. Prices come as unitPrice, unitPriceRegular and unitPriceDiscounted,
     * plus subtotalAmt and memberPointSubtotal, all as sent; no field here multiplies qty by a
     * price. isEditable, isRemovable and isOptionEditable are per-line permissions.
     * isOptionInvalid, isRedRemark and the remark strings describe the line's state. Child lines
     * sit in shoppingCartDtlsSubs.
     */
    @Parcelize
    data class ShoppingCartDtl(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_exclude_company_paid")
        val isExcludeCompanyPaid: Boolean?,
        @SerializedName("is_option_editable")
        val isOptionEditable: Boolean?,
        @SerializedName("is_option_invalid")
        val isOptionInvalid: Boolean?,
        @SerializedName("is_red_remark")
        val isRedRemark: Boolean?,
        @SerializedName("is_removable")
        val isRemovable: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_ref")
        val itemTypeIdRef: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("member_point_subtotal")
        val memberPointSubtotal: Double?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("remark_expiry")
        val remarkExpiry: String?,
        @SerializedName("remark_option")
        val remarkOption: String?,
        @SerializedName("remark_referral")
        val remarkReferral: String?,
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_dtl_id")
        val shoppingCartDtlId: Int?,
        @SerializedName("shopping_cart_dtls_sub")
        val shoppingCartDtlsSubs: List<ShoppingCartDtlsSub>?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double?,
        @SerializedName("unit_price_regular")
        val unitPriceRegular: Double?
    ) : Parcelable

    /**
     * Wrapper for the swap-out tree. Its only field, brands, holds the Brand entries. Result holds
     * one instance of this wrapper, not a list of them.
     */
    @Parcelize
    data class ShoppingCartDtlSwapOut(
        @SerializedName("brands")
        val brands: List<Brand>?
    ) : Parcelable

    /**
     * A voucher item placed in the cart, with its discount, media and redemption end date. The
     * date stays a raw string and is not parsed here. isHideDeleteButton is a server flag about
     * the line's delete control.
     */
    @Parcelize
    data class ShoppingCartDtlVoucher(
          @SerializedName("discount_amt") val discountAmt: Double?,
          @SerializedName("is_hide_delete_button") val isHideDeleteButton: Boolean?,
          @SerializedName("item_code") val itemCode: String?,
          @SerializedName("item_id") val itemId: Int?,
          @SerializedName("item_type_display") val itemTypeDisplay: String?,
          @SerializedName("item_type_id") val itemTypeId: Int?,
          @SerializedName("item_type_name") val itemTypeName: String?,
          @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
          @SerializedName("redeem_end_dt") val redeemEndDt: String?
    ) : Parcelable

    // One shopping cart line and its media.
    @Parcelize
    data class ShoppingCartDtlsSub(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_exclude_company_paid")
        val isExcludeCompanyPaid: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_group_id_parent")
        val itemTypeGroupIdParent: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("remark_expiry")
        val remarkExpiry: String?,
        @SerializedName("shopping_cart_dtl_id")
        val shoppingCartDtlId: Int?,
        @SerializedName("shopping_cart_dtl_id_parent")
        val shoppingCartDtlIdParent: Int?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Double?
    ) : Parcelable

    /**
     * A smart locker address with fees, an optional special offer and the selected locker
     * district. Ids and coordinates are all strings and need conversion before numeric use. Unlike
     * DeliveryAddress, it has no db_address_id but nests SmartLockerDistrictSelected. The key
     * delivery_raw_150 fills the property delivery150.
     */
    @Parcelize
    data class SmartLockerAddress(

        @SerializedName("special_offer_expire_dts")
        val specialOfferExpireDTS: String?,

        @SerializedName("currency_symbol")
        val currencySymbol: String?,

        @SerializedName("db_address_area_id")
        val dbAddressAreaId: String?,

        @SerializedName("db_address_content")
        val dbAddressContent: String?,

        @SerializedName("db_address_country_id")
        val dbAddressCountryId: String?,

        @SerializedName("db_address_district_id")
        val dbAddressDistrictId: String?,

        @SerializedName("db_address_latitude")
        val dbAddressLatitude: String?,

        @SerializedName("db_address_longitude")
        val dbAddressLongitude: String?,

        @SerializedName("db_address_postalcode")
        val dbAddressPostalcode: String?,

        @SerializedName("db_address_type_id")
        val dbAddressTypeId: Int?,

        @SerializedName("db_address_type_name")
        val dbAddressTypeName: String?,

        @SerializedName("is_delivery_address")
        val isDeliveryAddress: Boolean?,

        @SerializedName("cod_service_fee")
        val codServiceFee: Double?,

        @SerializedName("delivery_service_fee")
        val deliveryServiceFee: Double?,

        @SerializedName("pick_up_service_fee")
        val pickUpServiceFee: Double?,

        @SerializedName("dis_count_amt")
        val disCountAmt: Double?,

        @SerializedName("dis_count_percentage")
        val disCountPercentage: Double?,

        @SerializedName("special_offer_type_id")
        val specialOfferTypeId: Int?,

        @SerializedName("special_offer_type_name")
        val specialOfferTypeName: String?,

        @SerializedName("delivery_raw_150")
        val delivery150: Boolean?,

        @SerializedName("smart_locker_district_selected")
        val smartLockerDistrictSelected: SmartLockerDistrictSelected?
    ) : Parcelable

    /**
     * The locker district selected for a SmartLockerAddress. It uses the same string-typed
     * db_address_* shape plus db_address_id, together with its SmartLockerArea list.
     */
    @Parcelize
    data class SmartLockerDistrictSelected(
        @SerializedName("db_address_area_id")
        val dbAddressAreaId: String?,
        @SerializedName("db_address_content")
        val dbAddressContent: String?,
        @SerializedName("db_address_country_id")
        val dbAddressCountryId: String?,
        @SerializedName("db_address_district_id")
        val dbAddressDistrictId: String?,
        @SerializedName("db_address_id")
        val dbAddressId: String?,
        @SerializedName("db_address_latitude")
        val dbAddressLatitude: String?,
        @SerializedName("db_address_longitude")
        val dbAddressLongitude: String?,
        @SerializedName("db_address_postalcode")
        val dbAddressPostalcode: String?,
        @SerializedName("db_address_type_id")
        val dbAddressTypeId: Int?,
        @SerializedName("db_address_type_name")
        val dbAddressTypeName: String?,
        @SerializedName("smart_locker_area")
        val smartLockerArea: List<SmartLockerArea>?
    ) : Parcelable

    /**
     * An area under a district. It carries district_id_parent next to its own district_id, so the
     * parent link is kept as an id rather than by nesting.
     */
    @Parcelize
    data class SmartLockerArea(
        @SerializedName("district_id")
        val districtId: Int?,

        @SerializedName("district_id_parent")
        val districtIdParent: Int?,

        @SerializedName("district_name")
        val districtName: String?
    ) : Parcelable

    /**
     * District id and name pair for smart lockers. It has the same shape as PickUpDistrict but is
     * a separate type, so a list of one cannot be passed where the other is expected.
     */
    @Parcelize
    data class SmartLockerDistrict(
        @SerializedName("district_id")
        val districtId: Int?,
        @SerializedName("district_name")
        val districtName: String?
    ) : Parcelable

    /**
     * A payment choice reduced to ids, names and an icon URL. It carries no amounts.
     */
    @Parcelize
    data class PaymentOptionSelected(
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        @SerializedName("payment_method_type_name")
        val paymentMethodTypeName: String?
    ) : Parcelable

    @Parcelize
    data class PaymentMethodArray(
        @SerializedName("cardType")
        val cardType: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        @SerializedName("payment_method_type_id")
        val paymentMethodTypeId: Int?,
        @SerializedName("payment_method_type_name")
        val paymentMethodTypeName: String?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("currency_id")
        val currencyId: @RawValue Any?,
        @SerializedName("upa_id")
        val upaId: @RawValue Any?,
        @SerializedName("upa_name")
        val upaName: @RawValue Any?

    ) : Parcelable

    @Parcelize
    data class ProductCollection(
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("prodCategoryLimit")
        val prodCategoryLimit: @RawValue List<ProdCategoryLimit>?
    ) : Parcelable

    @Parcelize
    data class ProdCategoryLimit(

        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_amt")
        val productAmt: Double?,
        @SerializedName("product_related")
        val productRelated: @RawValue List<ProductRelated>?,
        @SerializedName("product_discount_amt")
        val productDiscountAmt: Double?,
        @SerializedName("product_quantity")
        val productQuantity: Int?,
        @SerializedName("product_sum_amt")
        val productSumAmt: Double?,
        @SerializedName("product_foc_relation")
        val productFocRelation: @RawValue List<ProductFocRelation>?,
        @SerializedName("product_option_relation")
        val productOptionRelation: @RawValue List<ProductOptionRelation>?,
        @SerializedName("product_option_selected")
        val productOptionSelected: @RawValue List<ProductOptionSelected>?

    ) : Parcelable

    /**
     * An option value chosen for a product, given as id and name pairs for option, option type,
     * value and product type. productIdRelation is Any?, so its runtime type depends on the JSON.
     */
    @Parcelize
    data class ProductOptionSelected(

        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_name")
        val optionName: String?,
        @SerializedName("option_type_id")
        val optionTypeId: Int?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("option_value_id")
        val optionValueId: Int?,
        @SerializedName("option_value_name")
        val optionValueName: String?,
        @SerializedName("product_type_id")
        val productTypeId: Int?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("product_id_relation")
        val productIdRelation: @RawValue Any?

    ) : Parcelable

    /**
     * An option a product offers. It has the same id and name shape as ProductOptionSelected plus
     * optionIsDefault. Both types carry option_value_id, so an offered option and a selected one
     * can be matched by it.
     */
    @Parcelize
    data class ProductOptionRelation(

        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_name")
        val optionName: String?,
        @SerializedName("option_is_default")
        val optionIsDefault: Boolean?,
        @SerializedName("option_type_id")
        val optionTypeId: Int?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("option_value_id")
        val optionValueId: Int?,
        @SerializedName("option_value_name")
        val optionValueName: String?,
        @SerializedName("product_type_id")
        val productTypeId: Int?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("product_id_relation")
        val productIdRelation: @RawValue Any?
    ) : Parcelable

    /**
     * Links a product to a category with focAmt and focPercentage, and nests SFOCRELATION entries.
     * The amount and the percentage arrive as two separate values, and nothing here derives one
     * from the other.
     */
    @Parcelize
    data class ProductFocRelation(

        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("foc_amt")
        val focAmt: Double?,
        @SerializedName("foc_percentage")
        val focPercentage: Double?,
        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_quantity")
        val productQuantity: Int?,
        @SerializedName("product_sum_amt")
        val productSumAmt: Double?,
        @SerializedName("s_FOC_RELATION")
        val sFOCRELATION: @RawValue List<SFOCRELATION>?

    ) : Parcelable

    /**
     * Next level of that chain: a product in a category with its sum and a list of
     * SFOCOPTIONRELATION entries. sFOCPRODUCTRELATION is Any?, so its shape is whatever the JSON
     * sends.
     */
    @Parcelize
    data class SFOCRELATION(

        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_sum_amt")
        val productSumAmt: Double?,
        @SerializedName("s_FOC_OPTION_RELATION")
        val sFOCOPTIONRELATION: @RawValue List<SFOCOPTIONRELATION>?,
        @SerializedName("s_FOC_PRODUCT_RELATION")
        val sFOCPRODUCTRELATION: @RawValue Any?
    ) : Parcelable

    @Parcelize
    data class SFOCOPTIONRELATION(

        @SerializedName("option_type_id")
        val optionTypeId: Int?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("option_value_id")
        val optionValueId: Int?,
        @SerializedName("option_value_name")
        val optionValueName: String?,
        @SerializedName("product_type_id")
        val productTypeId: Int?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("s_FOC_OPTION")
        val sFOCOPTION: @RawValue List<SFOCOPTION>?
    ) : Parcelable

    /**
     * One option in that nesting, with its price, quantity, default flag and change flag.
     * optionIsAddOn is Int?, not Boolean?, so the JSON must hold a number there; a true or false
     * would make Gson fail the whole parse. sFOCOPTIONADDON is List<Any>, so its entries come back
     * as Gson's generic maps, lists, strings, numbers or booleans.
     */
    @Parcelize
    data class SFOCOPTION(

        @SerializedName("option_allow_change_is")
        val optionAllowChangeIs: Boolean?,
        @SerializedName("option_default_is")
        val optionDefaultIs: Boolean?,
        @SerializedName("option_foc_price")
        val optionFocPrice: Double?,
        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_is_add_on")
        val optionIsAddOn: Int?,
        @SerializedName("option_name")
        val optionName: String?,
        @SerializedName("option_quantity")
        val optionQuantity: Int?,
        @SerializedName("option_type_id")
        val optionTypeId: Int?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("option_value_id")
        val optionValueId: Int?,
        @SerializedName("option_value_name")
        val optionValueName: String?,
        @SerializedName("product_type_id")
        val productTypeId: Int?,
        @SerializedName("product_type_name")
        val productTypeName: String?,
        @SerializedName("s_FOC_OPTION_ADDON")
        val sFOCOPTIONADDON: @RawValue List<Any>?

    ) : Parcelable

    /**
     * A related product with category, quantity and sum. Here sFOCRELATION is List<Any>, unlike
     * the typed list in ProductFocRelation, so its entries arrive as Gson's generic values.
     */
    @Parcelize
    data class ProductRelated(

        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("product_id")
        val productId: Int?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_quantity")
        val productQuantity: Int?,
        @SerializedName("product_sum_amt")
        val productSumAmt: Double?,
        @SerializedName("s_FOC_RELATION")
        val sFOCRELATION: @RawValue List<Any>?
    ) : Parcelable

    /**
     * An entry of Result.vouchers, kept apart from Result.shoppingCartDtlVouchers. Compared with
     * ShoppingCartDtlVoucher, it adds member_offer_id, a status and a start date, but has no
     * discount amount. Both dates stay raw strings.
     */
    @Parcelize
    data class Voucher(
        @SerializedName("item_code") val itemCode: String?,
        @SerializedName("item_id") val itemId: Int?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_display") val itemTypeDisplay: String?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("member_offer_id") val memberOfferId: Int?,
        @SerializedName("redeem_end_dt") val redeemEndDt: String?,
        @SerializedName("redeem_start_dt") val redeemStartDt: String?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("status_name") val statusName: String?
    ) : Parcelable

    /**
     * An offer attached to the cart, with its discount and media. isOptional is Int?, so the JSON
     * must give a number there rather than true or false. The empty class body adds nothing.
     */
    @Parcelize
    data class ShoppingCartOffer(

        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,

        @SerializedName("discount_amt")
        val discountAmt: Double?,

        @SerializedName("is_hide_delete_button")
        val isHideDeleteButton: Boolean?,

        @SerializedName("is_optional")
        val isOptional: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,

        @SerializedName("offer_id")
        val offerId: Int?,

        @SerializedName("offer_name")
        val offerName: String?,

        @SerializedName("offer_type_id")
        val offerTypeId: Int?,

        @SerializedName("offer_type_name")
        val offerTypeName: String?

    ) : Parcelable {

    }

    /**
     * Media for a cart line, voucher or offer: multimediaUrl plus separate strings for the 16_9
     * and 1_1 ratio keys. Any of them can be null, so a fallback is needed before loading one.
     */
    @Parcelize
    data class MultiMedia(

        @SerializedName("multimedia_description")
        val multimediaDescription: String?,

        @SerializedName("multimedia_ratio_16_9")
        val multimediaRatio169: String?,

        @SerializedName("multimedia_ratio_1_1")
        val multimediaRatio11: String?,

        @SerializedName("multimedia_ratio_desc")
        val multimediaRatioDesc: String?,

        @SerializedName("multimedia_url")
        val multimediaUrl: String?

    ) : Parcelable

    /**
     * A delivery address with fees and an optional special offer. It has the same fields as
     * SmartLockerAddress, plus db_address_id and minus the selected locker district. Because they
     * are separate types, changing one shape does not update the other.
     */
    @Parcelize
    data class DeliveryAddress(

        @SerializedName("special_offer_expire_dts")
        val specialOfferExpireDts: String?,

        @SerializedName("currency_symbol")
        val currencySymbol: String?,

        @SerializedName("db_address_area_id")
        val dbAddressAreaId: String?,

        @SerializedName("db_address_content")
        val dbAddressContent: String?,

        @SerializedName("db_address_country_id")
        val dbAddressCountryId: String?,

        @SerializedName("db_address_district_id")
        val dbAddressDistrictId: String?,

        @SerializedName("db_address_id")
        val dbAddressId: String?,

        @SerializedName("db_address_latitude")
        val dbAddressLatitude: String?,

        @SerializedName("db_address_longitude")
        val dbAddressLongitude: String?,

        @SerializedName("db_address_postalcode")
        val dbAddressPostalcode: String?,

        @SerializedName("db_address_type_id")
        val dbAddressTypeId: Int?,

        @SerializedName("db_address_type_name")
        val dbAddressTypeName: String?,

        @SerializedName("is_delivery_address")
        val isDeliveryAddress: Boolean?,

        @SerializedName("cod_service_fee")
        val codServiceFee: Double?,

        @SerializedName("delivery_service_fee")
        val deliveryServiceFee: Double?,

        @SerializedName("pick_up_service_fee")
        val pickUpServiceFee: Double?,

        @SerializedName("dis_count_amt")
        val disCountAmt: Double?,

        @SerializedName("dis_count_percentage")
        val disCountPercentage: Double?,

        @SerializedName("special_offer_type_id")
        val specialOfferTypeId: Int?,

        @SerializedName("special_offer_type_name")
        val specialOfferTypeName: String?,

        @SerializedName("delivery_raw_150")
        val delivery150: Boolean?

    ) : Parcelable

    /**
     * One terms entry. Result holds two lists of these, m_TERM_AND_CONDITION and
     * m_TERM_AND_CONDITION_GRATUS_PASS, both with nullable entries, and PaymentMethodType holds
     * its own. recordIdx is read as sent; the lists are not sorted by it here.
     */
    @Parcelize
    data class TermAndCondition(
        @SerializedName("record_idx") val recordIdx: Int?,
        @SerializedName("term_and_condition_desc") val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id") val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name") val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id") val termAndConditionTypeId: Int?,
        @SerializedName("term_and_condition_type_name") val termAndConditionTypeName: String?
    ) : Parcelable

    /**
     * A locker site listed in DeliveryMethodGroup.martLockerLocations. It has the same fields as
     * PickUpLocation except city_name.
     */
    @Parcelize
    data class SmartLockerLocation(
        @SerializedName("city_id") val cityId: Int?,
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("district_name") val districtName: String?,
        @SerializedName("location_code") val locationCode: String?,
        @SerializedName("location_desc") val locationDesc: String?,
        @SerializedName("location_id") val locationId: Int?,
        @SerializedName("location_name") val locationName: String?,
        @SerializedName("opening_hour") val openingHour: String?,
        @SerializedName("street") val street: String?
    ) : Parcelable

    /**
     * Middle level of the swap-out tree: a category with its own swap quantity and value, and the
     * CatPart entries under it. Nothing here checks that the part values sum to the category's
     * value.
     */
    @Parcelize
    data class TreatmentCat(
        @SerializedName("cat_id") val catId: Int?,
        @SerializedName("cat_parts") val catParts: List<CatPart>?,
        @SerializedName("swap_qty") val swapQty: Int?,
        @SerializedName("swap_value") val swapValue: Double?
    ) : Parcelable
}

@Parcelize
@Stable
data class DiscountPriceAndLabelForUI(
    val discountPrice: Double,
    val specialLabel: String
) : Parcelable

package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId

import kotlinx.parcelize.Parcelize

data class GetShoppingCartForProductResponse(

        @SerializedName("obj")
        val obj: GetShoppingCartForProduct
) : BaseResponse() {

    @Parcelize
    data class GetShoppingCartForProduct(

            @SerializedName("amount_subtotal")
            val amountSubtotal: Double?,

            @SerializedName("amount_total")
            val amountTotal: Double?,

            @SerializedName("amount_total_excl_offer")
            val amountTotalExclOffer: Double?,

            @SerializedName("form_type_id")
            val formTypeId: FormTypeId?,

            @SerializedName("has_expired_product")
            val hasExpiredProduct: Boolean?,

            @SerializedName("has_expired_voucher")
            val hasExpiredVoucher: Boolean?,

            @SerializedName("has_product_registration_voucher")
            val hasProductRegistrationVoucher: Boolean?,

            @SerializedName("is_allow_change_promotion_code")
            val isAllowChangePromotionCode: Boolean?,

            @SerializedName("is_allow_change_using_cp_voucher")
            val isAllowChangeUsingCpVoucher: Boolean?,

            @SerializedName("is_allow_change_using_eps_voucher")
            val isAllowChangeUsingEpsVoucher: Boolean?,

            @SerializedName("is_allow_change_using_event_voucher")
            val isAllowChangeUsingEventVoucher: Boolean?,

            @SerializedName("is_allow_change_using_presell_voucher")
            val isAllowChangeUsingPresellVoucher: Boolean?,

            @SerializedName("is_cod")
            val isCod: Boolean?,

            @SerializedName("member_point_dollar_tr")
            val memberPointDollarTr: MemberPointDollarTr?,

            @SerializedName("member_point_dollar_tr_cap")
            val memberPointDollarTrCap: Double?,

            @SerializedName("member_point_dollar_tr_to_redeem")
            val memberPointDollarTrToRedeem: Double?,

            @SerializedName("member_point_to_redeem_products")
            val memberPointToRedeemProducts: MemberPoint?,

            @SerializedName("number_of_cp_available_vouchers")
            val numberOfCpAvailableVouchers: Double?,

            @SerializedName("presell_voucher_code")
            val presellVoucherCode: String?,

            @SerializedName("presell_voucher_desc")
            val presellVoucherDesc: String?,

            @SerializedName("presell_voucher_expiry_date")
            val presellVoucherExpiryDate: String?,

            @SerializedName("presell_voucher_valid_from")
            val presellVoucherValidFrom: String?,

            @SerializedName("presell_voucher_valid_to")
            val presellVoucherValidTo: String?,

            @SerializedName("presell_voucher_value_remaining")
            val presellVoucherValueRemaining: Double?,

            @SerializedName("presell_voucher_value_to_redeem")
            val presellVoucherValueToRedeem: Double?,

            @SerializedName("presell_voucher_value_total")
            val presellVoucherValueTotal: Double?,

            @SerializedName("promotion_code")
            val promotionCode: String?,

            @SerializedName("promotion_format_prompt")
            val promotionFormatPrompt: String?,

            @SerializedName("promotion_format_regex")
            val promotionFormatRegex: String?,

            @SerializedName("promotion_codes")
            val promotionCodes: List<PromotionCode>?,

            @SerializedName("show_product_incl_free_product")
            val showProductInclFreeProduct: List<MultiMedia>?,

            @SerializedName("shop_deliver_time_prompt")
            val shopDeliverTimePrompt: String?,

            @SerializedName("shop_deliver_time_value")
            val shopDeliverTimeValue: String?,

            @SerializedName("shopping_cart_delivery_methods")
            val shoppingCartDeliveryMethods: List<ShoppingCartDeliveryMethod>?,

            @SerializedName("shopping_cart_dtls")
            val shoppingCartDtls: List<ShoppingCartDtl>?,

            @SerializedName("shopping_cart_dtl_vouchers")
            val shoppingCartDtlVouchers: List<ShoppingCartDtlVoucher>?,

            @SerializedName("shopping_cart_hdr_id")
            val shoppingCartHdrId: String?,

            @SerializedName("shopping_cart_hdr_no")
            val shoppingCartHdrNo: String?,

            @SerializedName("shopping_cart_offers")
            val shoppingCartOffers: List<ShoppingCartOffer>?,

            @SerializedName("shopping_cart_remarks")
            val shoppingCartRemarks: ShoppingCartRemarks?,

            @SerializedName("show_delivery_date_time")
            val showDeliveryDateTime: Int?,

            @SerializedName("show_is_using_member_point_dollar_tr")
            val showIsUsingMemberPointDollarTr: String?,

            @SerializedName("show_is_using_member_point_dollar_tr_utc")
            val showIsUsingMemberPointDollarTrUtc: String?,

            @SerializedName("subtotal_excl_offer")
            val subtotalExclOffer: Double?,

            @SerializedName("voucher_redeemable_dollar_tr")
            val voucherRedeemableDollarTr: Double?,

            @SerializedName("voucher_redeemable_dollar_tr_final")
            val voucherRedeemableDollarTrFinal: Double?,

            @SerializedName("vouchers")
            val vouchers: List<Voucher>?,

            @SerializedName("voucher_value_redeem")
            val voucherValueRedeem: Double?

    ) : BaseTrackingResponse()

    /**
     * The key "member_point_to_redeem_products" maps to this whole object at the cart level but to
     * a Double inside it. Moving a field between the two levels changes its JSON type.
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
     * "member_point_dollar_tr_to_redeem" appears both here and directly on the cart as separate
     * fields. Gson fills each from its own level, and nothing here keeps the two in step.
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

}

/*
 * Models the JSON body of a shopping-cart-for-product call, which Gson maps by the @SerializedName
 * keys onto these nested classes. Data runs from the outer response, holding a code and message,
 * through ResponseResult to a single cart object, and from there to line items, vouchers, offers,
 * promotion codes, delivery methods, remarks and two member point summaries. Every property below
 * the outer response is nullable, so callers must handle a missing key at each step, as in
 * responseResult?.getShoppingCartForProduct?.shoppingCartDtls. The classes hold no logic and share
 * no state, and each nested class is marked @Parcelize so it can be written to and read back from
 * a Parcel.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetShoppingCartForProductResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    class GetShoppingCartForProduct(
        @SerializedName("delivery_charge_amt")
        val deliveryChargeAmt: Double?,
        @SerializedName("discount_amt_promotion_code")
        val discountAmtPromotionCode: Double?,
        @SerializedName("discount_amt_referral_code")
        val discountAmtReferralCode: Double?,
        @SerializedName("form_type_id")
        val formTypeId: FormTypeId?,
        @SerializedName("is_display_pop_up_message")
        val isDisplayPopUpMessage: Boolean?,
        @SerializedName("is_enable_member_point")
        val isEnableMemberPoint: Boolean?,
        @SerializedName("is_enable_member_point_club_point")
        val isEnableMemberPointClubPoint: Boolean?,
        @SerializedName("is_enable_member_point_dollar_tr")
        val isEnableMemberPointDollarTr: Boolean?,
        @SerializedName("is_show_email_edit")
        val isShowEmailEdit: Boolean?,
        @SerializedName("is_show_member_point")
        val isShowMemberPoint: Boolean?,
        @SerializedName("is_show_member_point_club_point")
        val isShowMemberPointClubPoint: Boolean?,
        @SerializedName("is_show_member_point_dollar_tr")
        val isShowMemberPointDollarTr: Boolean?,
        @SerializedName("is_valid_checkout")
        val isValidCheckout: Boolean?,
        @SerializedName("member_point_dollar_tr")
        val memberPointDollarTr: MemberPointDollarTr?,
        @SerializedName("member_point_dollar_tr_to_be_earned")
        val memberPointDollarTrToBeEarned: Double?,
        @SerializedName("member_point_dollar_tr_to_be_used")
        val memberPointDollarTrToBeUsed: Double?,
        @SerializedName("member_point")
        val memberPoint: MemberPoint?,
        @SerializedName("member_point_to_be_used")
        val memberPointToBeUsed: Double?,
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
        @SerializedName("order_member_point_amt_subtotal")
        val orderMemberPointAmtSubtotal: Double?,
        @SerializedName("pay_at_center_remark_text")
        val payAtCenterRemarkText: String?,
        @SerializedName("pop_up_message")
        val popUpMessage: String?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        @SerializedName("promotion_code")
        val promotionCodes: List<PromotionCode>?,
        @SerializedName("promotion_message")
        val promotionMessage: List<MultiMedia>?,
        @SerializedName("referral_code")
        val referralCode: String?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("shopping_cart_delivery_method")
        val shoppingCartDeliveryMethods: List<ShoppingCartDeliveryMethod>?,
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
        @SerializedName("shopping_cart_remarks")
        val shoppingCartRemarks: ShoppingCartRemarks?,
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
        @SerializedName("total_amt")
        val totalAmt: Double?,
        @SerializedName("vouchers")
        val vouchers: List<Voucher>?,
        @SerializedName("voucher_amt_total")
        val voucherAmtTotal: Double?,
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

    /**
     * Gson sets these fields by reflection, so any key missing from the JSON leaves its field
     * null. Each field is declared nullable to match that.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_desc") val multimediaDesc: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("multimedia_name") val multimediaName: String?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

    /**
     * Inside this type "promotion_code" is a single String, while on the cart the same key holds
     * the List of these objects. Each element carries its own shoppingCartPromotionCodeGuid, and
     * all three fields are nullable, so a code sent without a name arrives with promotionCodeName
     * null.
     */
    @Parcelize
    data class PromotionCode(
        @SerializedName("promotion_code") val promotionCode: String?,
        @SerializedName("promotion_code_name") val promotionCodeName: String?,
        @SerializedName("shopping_cart_promotion_code_guid") val shoppingCartPromotionCodeGuid: String?
    ) : BaseTrackingResponse()

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can
     * call; keys absent from the JSON then keep these defaults. "is_enable" and "is_enabled" are
     * separate keys, and each fills only its own field. List elements may be null.
     */
    @Parcelize
    data class ShoppingCartDtl(
        @SerializedName("brand_name") val brandName: String? = null,
        @SerializedName("currency_id_price") val currencyIdPrice: Int? = null,
        @SerializedName("is_editable") val isEditable: Boolean? = null,
        @SerializedName("is_enable") val isEnable: Boolean? = null,
        @SerializedName("is_enabled") val isEnabled: Boolean? = null,
        @SerializedName("is_red_remark") val isRedRemark: Boolean? = null,
        @SerializedName("is_removable") val isRemovable: Boolean? = null,
        @SerializedName("item_type_id") val itemTypeId: Int? = null,
        @SerializedName("item_type_id_ref") val itemTypeIdRef: Int? = null,
        @SerializedName("item_type_name") val itemTypeName: String? = null,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia?>? = null,
        @SerializedName("member_point_subtotal") val memberPointSubtotal: Double? = null,
        @SerializedName("m_TAG") val tags: List<Tag?>? = null,
        @SerializedName("price_type_id") val priceTypeId: Int? = null,
        @SerializedName("qty") val qty: Int? = null,
        @SerializedName("remark") val remark: String? = null,
        @SerializedName("shopping_cart_dtl_guid") val shoppingCartDtlGuid: String? = null,
        @SerializedName("subtotal_amt") val subtotalAmt: Double? = null,
        @SerializedName("unit_price") val unitPrice: Double? = null,
        @SerializedName("unit_price_discounted") val unitPriceDiscounted: Double? = null,
        @SerializedName("unit_price_regular") val unitPriceRegular: Double? = null,
        @SerializedName("remark_referral") val remarkReferral: String? = null
    ) : TrackingResponse()

    /**
     * Entries of the cart's shoppingCartDeliveryMethods list, which may be null or empty; nothing
     * here marks one entry as the chosen method. deliveryDtPreferred is kept as the raw String
     * from the JSON, so any date parsing or formatting happens outside this class.
     */
    @Parcelize
    data class ShoppingCartDeliveryMethod(
        @SerializedName("delivery_dt_preferred") val deliveryDtPreferred: String?,
        @SerializedName("delivery_method_desc") val deliveryMethodDesc: String?,
        @SerializedName("delivery_method_name") val deliveryMethodName: String?
    ) : BaseTrackingResponse()

    /**
     * Gson matches key names case-sensitively, so this annotation must keep the server's exact
     * casing. If it doesn't, the field stays null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Shopping_Cart_For_Product") val getShoppingCartForProduct: GetShoppingCartForProduct?
    ) : BaseTrackingResponse()

    /**
     * Shares the "discount_amt", "is_hide_delete_button" and "m_MULTIMEDIA" keys with
     * ShoppingCartOffer, yet the two are unrelated types, and each is parsed only from its own
     * list on the cart. The property MultiMedias keeps its capital first letter; Gson finds it by
     * the annotation, not by the property name. Unlike Voucher it has discountAmt and carries no
     * redeemStartDt, statusId or statusName.
     */
    @Parcelize
    data class ShoppingCartDtlVoucher(
        @SerializedName("discount_amt")
        val discountAmt: Double?,
        @SerializedName("is_hide_delete_button")
        val isHideDeleteButton: Boolean?,
        @SerializedName("item_code")
        val itemCode: String?,
        @SerializedName("item_id")
        val itemId: Int?,
        @SerializedName("item_type_display")
        val itemTypeDisplay: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val MultiMedias: List<MultiMedia>?,
        @SerializedName("redeem_end_dt")
        val redeemEndDt: String?,
    ) : BaseTrackingResponse()

    @Parcelize
    data class ShoppingCartOffer(
        @SerializedName("discount_amt") val discountAmt: Double?,
        @SerializedName("is_hide_delete_button") val isHideDeleteButton: Boolean?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("offer_id") val offerId: Int?,
        @SerializedName("offer_name") val offerName: String?,
        @SerializedName("offer_type_id") val offerTypeId: Int?,
        @SerializedName("offer_type_name") val offerTypeName: String?
    ): Parcelable, BaseTrackingResponse()

    /**
     * The single object under "shopping_cart_remarks" groups three remark texts. They stay apart
     * from the cart's own "remark", "pay_at_center_remark_text" and "pop_up_message" fields, and
     * each is filled only from its own key.
     */
    @Parcelize
    data class ShoppingCartRemarks(
        @SerializedName("banner_remark") val bannerRemark: String?,
        @SerializedName("foreign_delivery_remark") val foreignDeliveryRemark: String?,
        @SerializedName("referral_remark") val referralRemark: String?
    ): Parcelable, BaseTrackingResponse()

    /**
     * Elements of ShoppingCartDtl.tags, which is declared List<Tag?>, so code reading that list
     * must skip null entries as well as a null tagDesc or tagId.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_desc") val tagDesc: String?,
        @SerializedName("tag_id") val tagId: Int?
    ): BaseTrackingResponse(), Parcelable

    // A voucher in the shopping cart response.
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

/*
 * Models each kind of row a confirmation screen can show as one subtype of a sealed class, so a
 * `when` over an item can cover every case without an else branch. The subtypes carry
 * display-ready values, such as formatted strings, string resource IDs and visibility flags, so
 * rendering a row only means binding fields. Data classes give value equality and copy; the
 * fieldless retry case is a singleton object.
 */
package com.torrenor.gratus.ui.confirm

import androidx.annotation.StringRes

sealed class ConfirmControllerItem {

    /**
     * Divider row; since data-class equality compares every field, id is what tells apart two
     * dividers with the same padding flag.
     */
    data class DividerItem(
        val id: String,
        val hasExtraTopPadding: Boolean
    ) : ConfirmControllerItem()

    data class TitleItem(
        @StringRes
        val stringResource: Int
    ) : ConfirmControllerItem()

    data class SummaryItem(
        @StringRes
        val stringResource: Int,
        val summary: String
    ) : ConfirmControllerItem()

    data class TotalItem(
        @StringRes
        val stringResource: Int,
        val total: String
    ) : ConfirmControllerItem()

    /**
     * Holds two preformatted subtotals side by side; suffix has a default so callers may leave it
     * out.
     */
    data class MemberPointSummaryItem(
        @StringRes
        val titleStringResource: Int,
        val orderAmountSubtotal: String,
        val orderMemberPointAmountSubtotal: String,
        val suffix: String = ""
    ) : ConfirmControllerItem()

    /**
     * Has no fields, so one shared instance serves every use and all references compare equal.
     */
    object RetryItem : ConfirmControllerItem()

    data class ExpectedDeliveryDateItem(
        val date: String
    ) : ConfirmControllerItem()

    data class DeliveryItem(
        val name: String,
        val tel: String,
        val address: String
    ) : ConfirmControllerItem()

    data class SelfPickupItem(
        val name: String,
        val tel: String,
        val location: String
    ) : ConfirmControllerItem()

    /**
     * isRemarkVisible is kept apart from remark, so a remark can be present yet hidden.
     */
    data class DeliveryMethodItem(
        val name: String,
        val remark: String,
        val isRemarkVisible: Boolean
    ) : ConfirmControllerItem()

    data class PaymentMethodItem(
        val paymentMethodName: String,
        val hasRemark: Boolean,
        val paymentMethodRemark: String
    ) : ConfirmControllerItem()

    data class GroupBuyProductItem(
        val imageUrl: String,
        val name: String,
        val shortDescription: String,
        val regularPrice: String,
        val groupBuyPrice: String,
        val isRemarkReferralVisible: Boolean,
        val remarkReferral: String
    ) : ConfirmControllerItem()

    /**
     * itemTypeName is a CharSequence rather than a String, so it can carry styled text such as
     * spans; TreatmentOfferItem types offerName the same way.
     */
    data class TreatmentItem(
        val id: Int,
        val imageUrl: String,
        val itemTypeName: CharSequence,
        val itemTypeRemarkExpiry: String,
        val remarks: String,
        val isBorderVisible: Boolean,
        val unitPriceDiscounted: String,
        val isRemarkReferralVisible: Boolean,
        val remarkReferral: String
    ) : ConfirmControllerItem()

    data class TreatmentOfferItem(
        val id: Int,
        val imageUrl: String,
        val offerName: CharSequence,
        val discountAmount: String
    ) : ConfirmControllerItem()

    /**
     * remarksVisibility, remarksColor and memberPointSubtotalVisibility are plain Ints with no
     * annotation, so the compiler does not check which values they accept.
     */
    data class ProductItem(
        val id: Int,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val quantity: Int,
        val remarks: String,
        val remarksVisibility: Int,
        val remarksColor: Int,
        val subtotalAmt: String,
        val memberPointSubtotal: String,
        val memberPointSubtotalVisibility: Int,
        val isRemarkReferralVisible: Boolean,
        val remarkReferral: String
    ) : ConfirmControllerItem()

    data class ProductOfferItem(
        val id: Int,
        val imageUrl: String,
        val offerName: String,
        val discountAmount: String
    ) : ConfirmControllerItem()

    data class SubscriptionItem(
        val id: Int,
        val imageUrl: String,
        val itemTypeName: String,
        val itemTypeShortName: String,
        val remarks: String,
        val unitPrice: String,
        val offerShortDescForAppDisplay: String,
        val isRemarkReferralVisible: Boolean,
        val remarkReferral: String
    ) : ConfirmControllerItem()

    data class SubscriptionOfferItem(
        val id: Int,
        val imageUrl: String,
        val offerName: String,
        val discountAmount: String
    ) : ConfirmControllerItem()

    /**
     * Each step pairs a string resource with a checked flag by position, step1 with isStep1Checked
     * and so on; the three- and two-step rows below follow the same layout with fewer steps.
     */
    data class FourStepsItem(
        @StringRes val step1StringResource: Int,
        @StringRes val step2StringResource: Int,
        @StringRes val step3StringResource: Int,
        @StringRes val step4StringResource: Int,
        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean,
        val isStep3Checked: Boolean,
        val isStep4Checked: Boolean
    ) : ConfirmControllerItem()

    data class ThreeStepsItem(
        @StringRes val step1StringResource: Int,
        @StringRes val step2StringResource: Int,
        @StringRes val step3StringResource: Int,
        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean,
        val isStep3Checked: Boolean
    ) : ConfirmControllerItem()

    data class TwoStepsItem(
        @StringRes val step1StringResource: Int,
        @StringRes val step2StringResource: Int,
        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean
    ) : ConfirmControllerItem()

    /**
     * Unlike the other step rows, it carries only a label and no checked flag.
     */
    data class SingleStepItem(
        @StringRes val step1StringResource: Int
    ) : ConfirmControllerItem()
}

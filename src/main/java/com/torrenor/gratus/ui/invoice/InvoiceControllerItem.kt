/*
 * Describes, as immutable data, every row an invoice screen can be built from. Each direct subtype
 * of the sealed InvoiceControllerItem is one row, while SwapItem, TreatmentSwapItem, DtlItem and
 * ButtonItem are not rows themselves and travel inside rows as lists or fields. Amounts,
 * quantities and dates are held as ready-formatted strings, and whether a part shows is stored
 * beside it as a Boolean flag or an Int visibility value. Click tracking is shared through
 * ClickTrackingSubject, which ButtonItem and DownloadInvoiceItem both implement with the same four
 * overridden properties.
 */
package com.torrenor.gratus.ui.invoice

import android.text.SpannableString
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, the set of row types is fixed at compile time, so adding a subtype here makes
 * exhaustive when expressions over it stop compiling until they handle the new case.
 */
sealed class InvoiceControllerItem {

    data class InvoiceInfoItem(
        val invoiceDate: String,
        val invoiceNumber: String,
        val statusName: String
    ) : InvoiceControllerItem()

    /**
     * The id takes part in the generated equals, so two dividers with the same padding flag but
     * different ids compare unequal.
     */
    data class DividerItem(val id: String, val hasExtraTopPadding: Boolean) : InvoiceControllerItem()

    /**
     * Does not extend InvoiceControllerItem, so it only appears inside OmsItem.swapItems.
     */
    data class SwapItem(
        val id: String,
        val itemTypeNameTreatment: String,
        val remainingQuantityOrg: String,
        val swapQuantity: String,
        val remainingQuantity: String,
        val itemTypeNameCourseWithCode: String,
        val itemTypeNameTreatmentWithCode: String,
        val oriInvoiceNo: String
    )

    /**
     * Lives only in TreatmentSwapSection.swapItems; voidRemark may be null and its visibility is
     * carried separately in isVoidRemarkVisible.
     */
    data class TreatmentSwapItem(
        val id: String,
        val courseName: String,
        val originalQuantity: String,
        val swapOutQuantity: String,
        val remainingQuantity: String,
        val originComboName: String,
        val treatmentName: String,
        val treatmentCode: String,
        val invoiceNumber: String,
        val voidRemark: String?,
        val isVoidRemarkVisible: Boolean
    )

    data class TreatmentSwapSection(
        val id: String,
        val isSectionVisible: Boolean,
        val swapItems: List<TreatmentSwapItem>,
        val total: String
    ) : InvoiceControllerItem()

    data class SummaryItem(
        val id: String,
        @ColorInt val textColor: Int,
        val title: String,
        val summary: String
    ) : InvoiceControllerItem()

    /**
     * Nested in the dtlItems lists of OmsItem, TreatmentsItem and ProductsItem. Discount, expiry
     * and referral visibility are Int fields, whereas unit price and void remark use Boolean
     * flags, so the two kinds must be filled differently when building one.
     */
    data class DtlItem(
        val id: String,
        val imageUrl: String,
        val itemTypeName: String,
        val subtotalAmount: String,
        @ColorInt val subtotalAmountTextColor: Int,
        val unitPrice: String,
        val isShowUnitPrice: Boolean,
        val qty: String,
        val discountAmount: String,
        val discountAmountVisibility: Int,
        val expDt: String,
        val expDtVisibility: Int,
        val remarkReferral: String,
        val remarkReferralVisibility: Int,
        val voidRemark: String?,
        val isVoidRemarkVisible: Boolean,
        val shopCodeRemark: String?
    )

    /**
     * spannableString defaults to null, so the notice can be created with no text.
     */
    data class GroupBuyNoticeItem(
        val spannableString: SpannableString? = null
    ) : InvoiceControllerItem()

    data class OmsItem(
        val id: String,
        val isSwapItemsVisible: Boolean,
        val swapItems: List<SwapItem>,
        val swapValue: String,
        val dtlItems: List<DtlItem>,
        val invoiceAmountSubtotal: String,
        val invoiceAmountSubtotalDiscounted: String,
        val discountAmount: String,
        val isDiscountAmountVisible: Boolean,
        val invoiceAmountTotal: String,
        val staffId: String,
        val remarks: String,
        val isRemarksVisible: Boolean,
        val termAndCondition: String,
        val isTermAndConditionVisible: Boolean
    ) : InvoiceControllerItem()

    data class TreatmentsItem(
        val dtlItems: List<DtlItem>,
        val staffId: String,
        val isStaffIdVisible: Boolean
    ) : InvoiceControllerItem()

    /**
     * Each optional delivery field is paired with its own visibility flag, and the text stays a
     * non-null String even when that flag hides it.
     */
    data class ProductsItem(
        val dtlItems: List<DtlItem>,
        val isTopDividerVisible: Boolean,
        val deliveryOrderNumber: String,
        val isDeliveryOrderNumberVisible: Boolean,
        val deliveryStatusName: String,
        val isDeliveryStatusNameVisible: Boolean,
        val deliveryChargeAmount: String,
        val isDeliveryChargeAmountVisible: Boolean,
        val contactPerson: String,
        val isContactPersonVisible: Boolean,
        val contactNumber: String,
        val isContactNumberVisible: Boolean,
        val deliveryMethodDescription: String,
        val isDeliveryMethodDescriptionVisible: Boolean,
        val fullAddress: String,
        val isFullAddressVisible: Boolean,
        val deliveryCompanyName: String,
        val isDeliveryCompanyNameVisible: Boolean,
        val trackingNumber: String,
        val isTrackingNumberVisible: Boolean,
        val deliveryTrackingTelNumber: String,
        val isDeliveryTrackingTelNumberVisible: Boolean,
        val deliveryCompanyRemark: String,
        val isDeliveryCompanyRemarkVisible: Boolean,
        val trackDeliveryButtonItem: ButtonItem,
        val trackDeliveryUrl: String,
        val isTrackDeliveryButtonVisible: Boolean,
        val isBottomDividerVisible: Boolean
    ) : InvoiceControllerItem()

    /**
     * Not a row; it is embedded in ProductsItem, FPSRepayPaymentItem and CancelOfflinePaymentItem.
     * backgroundResource is a drawable resource id, while textColor is an already resolved colour
     * value.
     */
    data class ButtonItem(
        val isClickable: Boolean,
        val isShow: Boolean,
        val text: String,
        @ColorInt val textColor: Int,
        @DrawableRes val backgroundResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class FPSRepayPaymentItem(
        val title: String,
        val desc: String,
        val leftButton: ButtonItem,
        val rightButton: ButtonItem,
        val cancelStatusId: Int
    ) : InvoiceControllerItem()

    data class CancelOfflinePaymentItem(
        val title: String,
        val spannableString: SpannableString? = null,
        val cancelButtonItem: ButtonItem,
        val cancelStatusId: Int
    ) : InvoiceControllerItem()

    /**
     * Both a row and a ClickTrackingSubject, it holds only tracking data and no display text.
     */
    data class DownloadInvoiceItem(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : InvoiceControllerItem(), ClickTrackingSubject

    data class TermAndConditionItem(
        val termAndCondition: String
    ) : InvoiceControllerItem()

    /**
     * A stateless singleton, so every retry row is the same instance and equal to any other.
     */
    object RetryItem : InvoiceControllerItem()
}

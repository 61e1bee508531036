/*
 * Models a closed set of display-ready items: a retry placeholder plus content sections that also
 * carry the fields their tracking contracts require. Money amounts, quantities shown to the user
 * and dates arrive as preformatted strings, so no arithmetic or formatting happens here. The
 * nested data classes form a tree: the list section holds invoice request items, which hold detail
 * rows and swap courses, which in turn hold swap detail rows. Buttons inside the list section
 * carry click-tracking fields, so a tap can be reported with the same kind of section id and
 * properties used for section impressions.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import androidx.annotation.ColorRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, a when over its subtypes can be exhaustive without an else branch; only RetryItem,
 * the three sections and TreatmentInvoiceRequestItem are subtypes, while the other nested classes
 * are plain values.
 */
sealed class TreatmentSuggestionControllerItem {
    /**
     * A singleton with no data, so every retry entry is the same instance and compares equal.
     */
    object RetryItem : TreatmentSuggestionControllerItem()

    /**
     * impressionTrackingObject, sectionDescription and appPageSectionId may be null, while
     * impressionAction and trackingProperties must always be given.
     */
    data class TherapistMessageSection(
            val adviserName: String,
            val advise: String,
            val imagePath: String,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : TreatmentSuggestionControllerItem(), SectionTrackingSubject

    /**
     * statusNameColorRes must hold a color resource id, which the annotation lets lint check at
     * call sites. hasDiscount is stored beside discountAmt and the totals rather than derived from
     * them, and saturation is stored as given with no range enforced here.
     */
    data class TreatmentSuggestionListSection(
            val invoiceRequestId: Int,
            val statusId: Int,
            val statusName: String,
            @ColorRes
            val statusNameColorRes: Int,
            val intro: String,
            val refNo: String,
            val brandLogoUrl: String,
            val therapistName: String,
            val offerExpiry: String,
            val invoiceRequestList: List<TreatmentInvoiceRequestItem>,
            val invoiceAmtSubtotalDiscounted: String,
            val hasDiscount: Boolean,
            val discountAmt: String,
            val invoiceAmtTotal: String,
            val buttonItem: ButtonItem,
            val isContentButtonVisible: Boolean,
            val contentButtonItem: ContentButtonItem,
            val isActive: Boolean,
            val saturation: Float,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : TreatmentSuggestionControllerItem(), SectionTrackingSubject

    /**
     * hasSwapCourse and hasDtlItem are stored next to their lists instead of being computed from
     * them, so a flag can disagree with whether its list is empty.
     */
    data class TreatmentInvoiceRequestItem(
            val treatmentBannerUrl: String,
            val treatmentDesc: String,
            val hasSwapCourse: Boolean,
            val swapCourses: List<SwapCourseItem>,
            val hasDtlItem: Boolean,
            val invoiceRequestDtls: List<InvoiceRequestDtlItem>,
            val invoiceAmtSubtotal: String
    ) : TreatmentSuggestionControllerItem()

    /**
     * expDtVisibility is stored separately from expDt, so the date text is present whatever that
     * value is.
     */
    data class InvoiceRequestDtlItem(
            val invoiceRequestDtlId: Int,
            val itemTypeId: Int,
            val imageUrl: String,
            val itemTypeName: String,
            val unitPrice: String,
            val qty: String,
            val expDtVisibility: Int,
            val expDt: String,
            val discountAmount: String,
            val subtotalAmount: String
    )

    /**
     * Groups the detail rows of one swap with a single preformatted swapValue string.
     */
    data class SwapCourseItem(
            val swapCourseDtls: List<SwapCourseDtlItem>,
            val swapValue: String
    )

    /**
     * The three quantities are plain Ints stored independently; no relation between them is
     * checked here.
     */
    data class SwapCourseDtlItem(
            val itemTypeNameTreatment: String,
            val itemTypeNameCourseWithCode: String,
            val itemTypeNameTreatmentWithCode: String,
            val oriInvoiceNo: String,
            val remainingQuantityOrg: Int,
            val swapQuantity: Int,
            val remainingQuantity: Int
    )

    /**
     * Terms stay in list order, and an empty list is accepted.
     */
    data class TermAndConditionsSection(
            val termAndConditionItems: List<TermAndConditionItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : TreatmentSuggestionControllerItem(), SectionTrackingSubject

    /**
     * Data class equality compares id, title and text together, so two entries with the same id
     * but different text are unequal.
     */
    data class TermAndConditionItem(
            val id: Int,
            val title: String,
            val termAndCondition: String
    )

    /**
     * clickTrackingObject and appPageSectionId may be null; clickAction and trackingProperties are
     * required.
     */
    data class ButtonItem(
            val id: Int,
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Shares ButtonItem's fields but is a distinct type, so a ContentButtonItem never equals a
     * ButtonItem even when every field matches.
     */
    data class ContentButtonItem(
            val id: Int,
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}

/*
 * Models the rows an invoices list can show: a title from a string resource, an invoice with
 * display and tracking values, and a retry row.
 */
package com.torrenor.gratus.ui.invoices

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so an exhaustive when over these kinds needs no else branch, and adding a kind breaks
 * such whens until they handle it.
 */
sealed class InvoicesControllerItem {
    data class CenteredTitleItem(
        @StringRes
        val titleStringResource: Int
    ) : InvoicesControllerItem()

    /**
     * Data-class equality covers every property, tracking fields included, so invoices differing
     * only in tracking compare unequal.
     */
    data class InvoiceItem(
        val id: String,
        val invoiceId: Int,
        val invoiceTypeId: Int,
        @StringRes
        val invoiceTypeStringResource: Int,
        @DrawableRes
        val invoiceTypeImageResource: Int,
        val paymentStatus: String,
        val invoiceDate: String,
        val invoiceNumber: String,
        val quantity: String,
        val quantityVisibility: Int,
        val image1Url: String,
        val image2Url: String,
        val image3Url: String,
        val moreImagesVisibility: Int,
        val isBorderVisible: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : InvoicesControllerItem(), ClickTrackingSubject,
        ImpressionTrackingSubject

    /**
     * One shared instance; every retry row is the same object.
     */
    object RetryItem : InvoicesControllerItem()
}

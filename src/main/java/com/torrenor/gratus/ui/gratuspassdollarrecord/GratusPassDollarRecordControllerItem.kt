/*
 * Describes what a controller can show on the pass dollar record screen: either a records section
 * or a retry item. The section holds month groups, and each month holds reward entries. The
 * section carries impression tracking fields, while each reward carries its own click tracking
 * fields.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only RecordsSection and RetryItem extend this sealed class, so an exhaustive when over items
 * needs just those two branches.
 */
sealed class GratusPassDollarRecordControllerItem {

    data class RecordsSection(
        val id: String,
        val transactionMonths: List<TransactionMonthItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GratusPassDollarRecordControllerItem(), SectionTrackingSubject

    /**
     * Nested here but not a subclass, so it never appears as a controller item on its own.
     */
    data class TransactionMonthItem(
        val id: String,
        val month: String,
        val rewards: List<RewardItem>
    )

    // Not a controller item itself; listed inside a TransactionMonthItem.
    data class RewardItem(
        val id: String,
        val invoiceId: Int,
        val transactionDate: String,
        val value: Double,
        val value_display: String,
        val desc: String,
        val moreDetailVisibility: Int,
        val url: String,
        val imageUrl: String,
        val isReward: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * A singleton with no data, so every retry item is equal to every other.
     */
    object RetryItem : GratusPassDollarRecordControllerItem()
}

package com.torrenor.gratus.ui.attention

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive, and a new subtype must be handled in
 * every such `when`.
 */
sealed class AttentionControllerItem   {

    @StabilityInferred(parameters = 0)
    data class IBeautyShelfV2Greeting(
        val id: String,
        val greeting: String,
        override val displaySeq: Int
    ) : AttentionControllerItem()

    /**
     * Nested here but not a subtype of AttentionControllerItem, so a `when` over that type never
     * matches it. It carries impression tracking only.
     */
    sealed class MemberExclusiveItem : ImpressionTrackingSubject {

        @StabilityInferred(parameters = 0)
        data class BookTreatmentItem(
            val id: String,
            val title: String,
            val subtitle: String,
            val isSubtitleVisible: Boolean,
            val leftButtonItem: ButtonItem,
            val rightButtonItem: ButtonItem,
            val isLeftButtonVisible: Boolean,
            val isRightButtonVisible: Boolean,
            val imageUrl: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : MemberExclusiveItem()
    }

    /**
     * Also not an AttentionControllerItem. It serves as a clickable part of BookTreatmentItem,
     * with its own click tracking and isVisible flag.
     */
    @StabilityInferred(parameters = 0)
    data class ButtonItem(
        val id: String,
        val title: String,
        override val action: String,
        override val trackingObject: TrackingObject?,
        override val isVisible: Boolean,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    /**
     * Each subtype is itself a click target with its own action and a trackingObject that may be
     * null.
     */
    sealed class UseReceiptItem : AttentionControllerItem(), ClickTrackingSubject {
        @StabilityInferred(parameters = 0)
        data class UseReceiptsV2Item(
            val title: String,
            val imageUrl: String,
            override val action: String,
            override val trackingObject: TrackingObject?,
            override val displaySeq: Int,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : UseReceiptItem()

        @StabilityInferred(parameters = 0)
        data class ZoneOrderItem(
            val title: String,
            val imageUrl: String,
            val orderId: String,
            val trackingCampaignId: String,
            val trackingGroupId: Long,
            override val action: String,
            override val trackingObject: TrackingObject?,
            override val displaySeq: Int,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : UseReceiptItem()
    }
}

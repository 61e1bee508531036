package com.torrenor.gratus.ui.attention

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch.
 */
@StabilityInferred(parameters = 0)
sealed class AttentionControllerItem {

    /**
     * As a data class, equality covers every field, tracking data included. Both button items are
     * always required; whether each shows is set by the separate visibility flags.
     */
    @StabilityInferred(parameters = 0)
    data class IBeautyShelfItem(
        val id: String,
        val itemWidth: Int,
        val imageUrl: String,
        val leftOverlayImageUrl: String,
        val rightOverlayImageUrl: String,

        val title: String,
        val description: String,
        val url: String,

        val leftButtonItem: IBeautyShelfButtonItem,
        val rightButtonItem: IBeautyShelfButtonItem,
        val isLeftButtonVisible: Boolean,
        val isRightButtonVisible: Boolean,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}

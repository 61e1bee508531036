package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, a when over these items can be exhaustive without an else branch.
 */
sealed class DiscoveryControllerItem {
    /**
     * Data-class equality compares every field, so toggling isTagSelected yields an item unequal
     * to the previous one.
     */
    data class CommunityJtbdItem(
        val tagId: Int,
        val tagName: String,
        val tagTypeId: Int,
        val imageUrlValue: String,
        val imageUrlValueDim: String,
        val imageUrl: String,
        val textColorRes: Int,
        val isTagSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    data class CommunityInteractionItem(
        val interaction: String,
        val tagId: Int,
        val interactionVisibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

}

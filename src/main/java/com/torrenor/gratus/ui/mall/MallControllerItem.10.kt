package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch.
 */
sealed class MallControllerItem {

    /**
     * As a data class, equality covers every field, tracking ones included, so items differing
     * only in tracking data compare unequal. Serves both click and impression tracking; either
     * tracking object may be null.
     */
    data class JtbdItem(
        val brandId: Int,
        val brandName: String,
        val isProduct: Boolean,
        val isTreatment: Boolean,
        val isVisible: Boolean,
        val itemTypeCatId: Int,
        val itemTypeId: Int,
        val itemTypeImage: String,
        val itemTypeName: String,
        val recommendationGuid: String,
        val url: String,
        val offerTitle: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    // Groups JtbdItem entries under a tag.
    data class JtbdType(
        val tagId: Int,
        val tagName: String,
        val jtbds: List<JtbdItem>,
        val isVisible: Boolean
    )

}

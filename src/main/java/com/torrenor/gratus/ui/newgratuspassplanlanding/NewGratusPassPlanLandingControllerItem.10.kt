package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every item kind is declared here and a when over it can be exhaustive without an else
 * branch. Each item supplies its own impression and click tracking data through the two tracking
 * subject interfaces.
 */
sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * treatment plan item
     */
    data class TreatmentPlanItem(
        val id: String,
        val planName: String,
        val planRegularPrice: String,
        val itemTypeId: Int,
        val priceTypeId: Int,
        val brandName: String,
        val itemTypeName: String,
        val itemTypeDesc: String,
        val regularPrice: String,
        val profileImage: String,
        val popupImage: String,
        val url: String,
        val btnAction: NewGratusPassPlanLandingViewState.BtnAction,
        val isSelected: Boolean,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject,
        ClickTrackingSubject
}

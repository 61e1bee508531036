package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch; every subclass must
 * be declared in this package and module.
 */
sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * Booked treatment card with its action button and impression tracking data.
     */
    data class BookedTreatmentItem(
        val id: String,
        val itemTypeId: Int,
        val title: String,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val location: String,
        val date: String,
        val time: String,
        val remark: String,
        val button: ButtonItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject
}

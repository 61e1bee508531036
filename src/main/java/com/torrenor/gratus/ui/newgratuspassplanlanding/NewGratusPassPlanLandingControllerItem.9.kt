package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * All fields are plain strings, so the expiry date and value are held as display text, not
     * parsed types.
     */
    data class TransactionItem(
        val desc: String,
        val expDate: String,
        val value: String
    )

    /**
     * Carries its own click and impression data for both tracking interfaces; the tracking objects
     * and section id may be null. Each text field is paired with a visibility flag, so text can be
     * present but hidden.
     */
    data class TreatmentItem(

        val id: String,
        val itemTypeId: Int,
        val itemWidth: Int,
        val imageUrl: String,

        val brandName: String,

        val itemTypeName: String,

        val isDescriptionVisible: Boolean,

        val description: String,

        val isPriceVisible: Boolean,

        val price: String,

        val isRemarkVisible: Boolean,

        val remark: String,

        val treatmentButtons: List<ButtonItem>,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?

    ) : ClickTrackingSubject, ImpressionTrackingSubject

}

package com.torrenor.gratus.ui.gratuspass

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Item types of the Gratus Pass screen, including a share banner and a treatment item,
// each carrying its click and impression tracking data.
abstract class GratusPassControllerItem {

    /**
     * Nested by name only, it doesn't extend GratusPassControllerItem; the two tracking interfaces
     * are its only supertypes.
     */
    data class ShareBanner(
        val imageUrl: String,
        val shareTitle: String,
        val shareMessage: String,
        val shareUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Visibility comes from the separate isGratusPassRemarksVisible and isRemarkVisible flags, so
     * a remark string can be filled yet hidden. Being a data class, equality covers every field,
     * tracking data included, so items with the same id but different tracking are unequal.
     */
    data class TreatmentItem(
        val id: String,
        val itemTypeId: Int,
        val imageUrl: String,
        @DrawableRes val backgroundImageResource: Int,
        val title: String,
        val treatmentDetailsButton: BtnAction.TreatmentDetailsButton,
        val description: String,
        val isGratusPassRemarksVisible: Boolean,
        val gratusPassRemarks: String,
        val treatmentButton: BtnAction.TreatmentButton,
        val isRemarkVisible: Boolean,
        val remark: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}

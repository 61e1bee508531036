package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` expression over these items can omit `else`, and each new subclass must be
 * handled there.
 */
sealed class GratusPassControllerItem {

    /**
     * As a data class, equality covers every constructor property, including treatmentItems and
     * the tracking fields, so any change to one of them makes two sections unequal.
     */
    data class TreatmentsSection(
        val id: String,
        val header: String,
        val subHeader: String,
        val reminder: String,
        val itemWidth: Int,
        val itemHeight: Int,
        val treatmentItems: List<TreatmentItem>,
        val displayedTitle: String,
        val displayedTreatmentDetailsButton: BtnAction.TreatmentDetailsButton,
        val displayedDescription: String,
        val isDisplayedGratusPassRemarksVisible: Boolean,
        val displayedGratusPassRemarks: String,
        val displayedTreatmentButton: BtnAction.TreatmentButton,
        val isDisplayedRemarkVisible: Boolean,
        val displayedRemark: String,

        override val appPageSectionId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val trackingProperties: TrackingProperties,
    ) : GratusPassControllerItem(), SectionTrackingSubject
}

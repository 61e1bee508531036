package com.torrenor.gratus.ui.newgratuspassplanlanding

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every item kind is nested here and a when over it needs no else branch.
 */
@StabilityInferred(parameters = 0)
sealed class NewGratusPassPlanLandingControllerItem {
    /**
     * Each displayed text has its own visibility flag and is a non-null String, so a hidden field
     * still holds a value. The five overridden properties satisfy SectionTrackingSubject for
     * impression tracking.
     */
    @StabilityInferred(parameters = 0)
    data class TreatmentsSection(
        val snappedPosition: Int,
        val id: String,
        val isBasicPlan: Boolean,
        val treatmentItems: List<TreatmentItem>,
        val displayedBrandName: String,
        val displayedItemTypeName: String,
        val isDisplayedPriceVisible: Boolean,
        val displayedPrice: String,
        val isDisplayedDescriptionVisible: Boolean,
        val displayedDescription: String,
        val isDisplayedRemarkVisible: Boolean,
        val displayedRemark: String,
        val displayedTreatmentButtons: List<ButtonItem>,
        val isBookedTreatmentVisible: Boolean,
        val bookedTreatmentItem: BookedTreatmentItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject
}

package com.torrenor.gratus.ui.skinsnapreport

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over this type can list every subtype without an else branch. Of the two
 * nested types, only ConsultationSection is such a subtype.
 */
sealed class SkinSnapReportControllerItem {

    /**
     * Keeps the selected consultation item apart from the full list of consultation items, along
     * with the section's tracking data.
     */
    @StabilityInferred(parameters = 0)
    data class ConsultationSection(
        val selectedConsultationItem: ConsultationItem,
        val consultationItems: List<ConsultationItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Nested here but not a SkinSnapReportControllerItem. Code reaches it only as an
     * ImpressionTrackingSubject, not through `when` over the sealed type.
     */
    @StabilityInferred(parameters = 0)
    data class FreeOfferItemTypeItem(
        val id: Int,
        val url: String,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val tags: String,
        val price: String,
        val regularPrice: String,
        val regularPriceVisibility: Int,
        val caption: String,
        val captionVisibility: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject
}

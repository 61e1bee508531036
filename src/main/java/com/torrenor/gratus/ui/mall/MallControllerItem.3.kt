package com.torrenor.gratus.ui.mall

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive without an else branch.
 */
sealed class MallControllerItem {

    /**
     * Not a MallControllerItem subtype: it is reached only through a section's list, yet tracks
     * its own clicks and impressions.
     */
    data class BrandAppTreatmentItem(
        val id: String,
        val brandId: Int,
        val brandName: String,
        val brandDesc: String,
        val brandLogoImage: ContentImage,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject


    /**
     * The view-all button is always built; the flag alone decides whether it shows.
     */
    data class BrandAppTreatmentSection(
        val titleItem: TitleItem,
        val id: String,
        val title: String,
        val brandAppTreatmentItem: List<BrandAppTreatmentItem>,
        val viewAllButtonItem: ButtonItem,
        val isViewAllButtonItemVisible: Boolean,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int
    ) : MallControllerItem(), SectionTrackingSubject
}

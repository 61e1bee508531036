package com.torrenor.gratus.ui.mall

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

@StabilityInferred(parameters = 0)
sealed class MallControllerItem {

    /**
     * Not a MallControllerItem subtype. Data-class equality compares title, so equal text in
     * different CharSequence types may not match.
     */
    @StabilityInferred(parameters = 0)
    data class TitleItem(
        val id: String,
        val title: CharSequence
    )

    /**
     * Only subtype shown of the sealed class; its tracking fields implement
     * SectionTrackingSubject, so each section carries its own impression data.
     */
    @StabilityInferred(parameters = 0)
    data class TechnologySection(
        val sectionTitleItem: TitleItem,
        val titleItem: TitleItem,
        val descriptionItem: TitleItem,
        val viewAllButtonItem : ButtonItem,
        val technologyItems: List<TechnologyItem>,
        val shareButtonItem: ShareButtonItem,
        val learnMoreButtonItem: ButtonItem,

        // tracking
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MallControllerItem(), SectionTrackingSubject

}

package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over its subtypes can be exhaustive without an else branch.
 */
sealed class MallControllerItem {

    /**
     * Does not extend MallControllerItem, so it is not a row on its own; it is reached through
     * CampaignOfferSection.campaignOfferItems and carries its own click and impression tracking
     * apart from the section's.
     */
    data class CampaignOfferItem(
        val id: String,
        val imageUrl: String,
        val title: String,
        val desc: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject,
        ImpressionTrackingSubject

    /**
     * Subtitle and view-all button are always supplied; their visibility is carried in the
     * separate isSubtitleVisible and isViewAllButtonItemVisible flags.
     */
    data class CampaignOfferSection(
        val titleItem: TitleItem,
        val subtitleItem: TitleItem,
        val isSubtitleVisible: Boolean,
        val viewAllButtonItem: ButtonItem,
        val isViewAllButtonItemVisible: Boolean,
        val campaignOfferItems: List<CampaignOfferItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SectionTrackingSubject, MallControllerItem()
}

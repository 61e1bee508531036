package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class AttentionControllerItem {

    /**
     * Each image corner radius is set separately.
     */
    data class MemberSurpriseSection(
        val imageRadiusTopLeft: Float,
        val imageRadiusTopRight: Float,
        val imageRadiusBottomLeft: Float,
        val imageRadiusBottomRight: Float,
        val bannersItem: BannersItem,
        val memberSurprisesItem: MemberSurprisesItem,
        val displayedMemberSurpriseItem: MemberSurpriseItem,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * Nested but not a subclass, so a when over AttentionControllerItem never sees it; it only
     * groups surprises for a section.
     */
    data class MemberSurprisesItem(
        val id: String,
        val memberSurpriseItems: List<MemberSurpriseItem>
    )

    /**
     * Also not a subclass. It tracks both impressions and clicks, and displaySeq here is a plain
     * field, not an override.
     */
    data class MenuItem(
        val displaySeq: Int,
        val imageUrl: String,
        val menuId: Int,
        val menuName: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject, ClickTrackingSubject
}

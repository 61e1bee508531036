package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Holds the member exclusive section, tracked as a section subject, and the member surprise
// item, tracked as an impression subject.
sealed class AttentionControllerItem {

    /**
     * Data class equality covers every field, including the tracking ones.
     */
    data class MemberExclusiveSection(
        val titleItem: TitleItem,
        val memberExclusiveItems: List<MemberExclusiveItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AttentionControllerItem(), SectionTrackingSubject

    /**
     * This nests inside the sealed class but extends only ImpressionTrackingSubject, so it is not
     * an AttentionControllerItem, and a when over that type never reaches it. Button visibility is
     * kept in its own flags, apart from the button items.
     */
    data class MemberSurpriseItem(
        val id: String,
        val title: String,
        val subtitle: String,
        val remark: String,
        val leftButtonItem: ButtonItem,
        val rightButtonItem: ButtonItem,
        val isLeftButtonVisible: Boolean,
        val isRightButtonVisible: Boolean,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject
}

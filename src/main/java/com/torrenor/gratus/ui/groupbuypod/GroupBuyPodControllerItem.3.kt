package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over this type is exhaustive without an else branch.
 */
sealed class GroupBuyPodControllerItem {

    /**
     * Carries both content and section tracking fields; equality compares every field, tracking
     * data included.
     */
    data class IntroductionSection(
        val id: String,
        val title: String,
        val imageUrl: String,
        val description: String,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * Nested here but not a subtype of GroupBuyPodControllerItem, so a when over the sealed type
     * never yields it.
     */
    data class KVItem(
        val id: String,
        val imageUrl: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * Plain data with no tracking fields and no parent type.
     */
    data class Member(
        val imageUrl: String,
        val name: String,
        val phoneNo: String
    )
}

package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over its subclasses can be exhaustive; of the nested classes, only StepSection
 * extends it.
 */
sealed class GroupBuyPodControllerItem {

    /**
     * Not a GroupBuyPodControllerItem itself; StepSection holds it in steps, with impression
     * tracking kept apart from the section's.
     */
    data class StepsItem(
            val steps: List<BaseBannerModel>,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject


    /**
     * These tracking fields describe the whole section and are set independently of those inside
     * steps.
     */
    data class StepSection(
            val id: String,
            val steps: StepsItem,
            val kv: KVItem,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : GroupBuyPodControllerItem(), SectionTrackingSubject

    /**
     * One appPageSectionId and trackingProperties serve both click and impression tracking.
     */
    data class TabItem(
            val id: String,
            val text: String,
            val isSelected: Boolean,
            val content: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

}

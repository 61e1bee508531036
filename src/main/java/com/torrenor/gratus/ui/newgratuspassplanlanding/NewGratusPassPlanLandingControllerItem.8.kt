package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class NewGratusPassPlanLandingControllerItem {
    /**
     * A section with only impression tracking and no click tracking. Its description may be null.
     */
    data class PlanSection(val plans: List<PlanItem>,
                           override val sectionDescription: String?,

                           override val impressionAction: String,
                           override val impressionTrackingObject: TrackingObject?,
                           override val appPageSectionId: Int?,
                           override val trackingProperties: TrackingProperties
    ): NewGratusPassPlanLandingControllerItem(),
        SectionTrackingSubject

    /**
     * Not a subtype of the sealed class, so a when over NewGratusPassPlanLandingControllerItem
     * never has to handle it. It carries both impression and click tracking.
     */
    data class PlanPrivilegeItem(val id: String,
                                 val iconUrl: String,
                                 val title: String,
                                 val subTitle: String,
                                 val subTitleVisibility: Int,

                                 val desc: String,
                                 val url: String,
                                 val urlText: String,
                                 val urlTextVisibility: Int,

                                 override val impressionAction: String,
                                 override val impressionTrackingObject: TrackingObject?,
                                 override val appPageSectionId: Int?,
                                 override val trackingProperties: TrackingProperties,

                                 override val clickAction: String,
                                 override val clickTrackingObject: TrackingObject?
    ): ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Holds no data, so one shared instance serves every retry row and all of them compare equal.
     */
    object RetryItem : NewGratusPassPlanLandingControllerItem()
}

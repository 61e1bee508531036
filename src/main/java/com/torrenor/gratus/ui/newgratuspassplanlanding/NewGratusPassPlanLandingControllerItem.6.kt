package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Items that make up the new Gratus pass plan landing screen.
sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * Point amount and max are display strings, and the percentage is a separate Float, so the
     * caller must keep the three consistent. Only deep-link buttons are accepted.
     */
    data class MemberPointSection(
        val title: String,
        val desc: String,
        val memberPointAmt: String,
        val memberPointMax: String,
        val memberPointPercentage: Float,
        val transactionTitle: String,
        val transactions: List<TransactionItem>,
        val buttons: List<ButtonItem.DeepLinkButton>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject

    /**
     * Carries the same section tracking fields as MemberPointSection, alongside one description
     * and one image.
     */
    data class PlanAndPrivilegeSection(
        val desc: String,
        val image: ImageItem,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject
}

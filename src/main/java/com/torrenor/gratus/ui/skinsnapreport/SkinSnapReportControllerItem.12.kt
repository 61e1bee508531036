package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so these two sections are the only subtypes and a `when` over an item can be exhaustive
 * without an else branch.
 */
sealed class SkinSnapReportControllerItem {

    /**
     * Not a subtype of this class, so it is not an item itself; it appears only inside
     * MissionsUnlockedSection.missions.
     */
    data class MissionItem(
        val isCompleted: Boolean,
        val missionName: String,
        val isScrollDown: Boolean,
        val isEnabled: Boolean,
        val url: String
    )

    /**
     * Both sections implement SectionTrackingSubject, so impression tracking works whichever state
     * is shown.
     */
    data class MissionsLockedSection(
        val button: ButtonItem,
        val tnc: TncItem,
        val banner: Banner,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    data class MissionsUnlockedSection(
        val title: String,
        val desc: String,
        val missions: List<MissionItem>,
        val rewardDesc: RewardDesc?,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject
}

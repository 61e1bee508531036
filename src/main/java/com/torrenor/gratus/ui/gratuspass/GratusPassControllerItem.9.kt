package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed so a when over these items can be exhaustive, and every subtype must sit in this module
 * and package. Section items also implement SectionTrackingSubject, so each one carries its own
 * impression tracking fields.
 */
sealed class GratusPassControllerItem {

    // A member's point summary with its records, indicator and banner data.
    data class MemberPointSection(
        val id: String,
        val title: String,
        val description: String,
        val isIndicatorVisible: Boolean,
        val currentPoint: String,
        val messageNextMonth: String,
        val memberPointRecordsItems: List<MemberPointRecordsItem>,
        val isRemarksVisible: Boolean,
        val remarks: String,
        val isIndicatorButtonsVisible: Boolean,
        val indicatorButtons: List<BtnAction.IndicatorButton>,
        val bannerItem: BannerItem,
        override val appPageSectionId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(), SectionTrackingSubject
}

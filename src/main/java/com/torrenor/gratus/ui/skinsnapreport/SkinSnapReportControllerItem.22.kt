package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Items of the skin snap report, among them the offers section, tips item and tips section types
// with the tracking data they carry.
sealed class SkinSnapReportControllerItem {

    /**
     * Remark visibility comes from isRemarkVisible, not from remark being empty.
     */
    data class SkinSnapOffersSection(
            val title: String,
            val subtitle: String,
            val remark: String,
            val isRemarkVisible: Boolean,
            val skinSnapOfferItemTypeItems: List<SkinSnapOfferItemTypeItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * The selected item is held apart from tipsItems; data-class equality also compares each
     * item's isSelected flag.
     */
    data class TipsSection(
            val selectedTipsItem: TipsItem,
            val tipsItems: List<TipsItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * Not a subtype of the sealed class, so it never stands as a report item alone; its
     * impressionTrackingObject overrides nothing.
     */
    data class TipsItem(
            val isSelected: Boolean,
            val title: String,
            val description: String,
            val impressionTrackingObject: TrackingObject?
    )
}

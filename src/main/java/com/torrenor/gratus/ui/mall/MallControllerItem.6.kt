package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can be exhaustive without an else branch, and adding a
 * subclass makes every such when fail to compile until it handles the new case.
 */
sealed class MallControllerItem {

    /**
     * Carries its own section impression tracking data through SectionTrackingSubject.
     */
    data class BrandPromotionSection(
        val id: String,
        val title: String,
        val brandPromotionItems: List<BrandPromotionItem>,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val sectionDescription: String?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int,
    ) : MallControllerItem(), SectionTrackingSubject

    // Not a MallControllerItem itself; only a click-tracked button.
    data class ButtonItem(
        val id: String,
        val text: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject
}

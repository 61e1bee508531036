package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over an item is exhaustive; adding a subclass forces every such `when` to
 * handle it.
 */
sealed class GratusPassControllerItem {

    /**
     * Each isXVisible flag governs the non-null field beside it, so a hidden part still needs a
     * value and visibility comes from the flag, not from emptiness.
     */
    data class ProductComboSection(
        val id: String,
        val title: String,
        val description: String,
        val replenishSetItemWidth: Int,
        val replenishSetItemHeight: Int,
        val replenishmentSetItems: List<ReplenishmentSetItem>,
        val displayedTitle: String,
        val displayedPrice: String,
        val isDisplayedOriginalPriceVisible: Boolean,
        val displayedOriginalPrice: String,
        val isDisplayedReplenishmentSetButtonsVisible: Boolean,
        val displayedReplenishmentSetButtons: List<BtnAction.ReplenishmentSetButton>,
        val isDisplayedGratusPassRemarksVisible: Boolean,
        val displayedGratusPassRemarks: String,
        val isOtherProductsButtonVisible: Boolean,
        val otherProductsButton: BtnAction.OtherProductsButton,
        val isIBeautyShelfItemVisible: Boolean,
        val iBeautyShelfItem: IBeautyShelfItem,
        override val appPageSectionId: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val trackingProperties: TrackingProperties
    ) : GratusPassControllerItem(), SectionTrackingSubject

    /**
     * Nested only; it does not extend GratusPassControllerItem.
     */
    data class QuestionItem(
        val id: String,
        val isOpen: Boolean,
        val question: String,
        val toggle: String,
        val answer: String,
    )
}

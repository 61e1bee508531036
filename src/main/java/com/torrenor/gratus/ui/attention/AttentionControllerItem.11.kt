package com.torrenor.gratus.ui.attention

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a when over these items can cover every subclass without an else branch. The shelf
 * section is a data class: two items are equal only when every field, including its item list and
 * tracking data, compares equal with that field's own equals.
 */
sealed class AttentionControllerItem {

    /*
     * Shelf section item: holds the layout, button and tracking data for a shelf section.
     */
    data class IBeautyShelfSection(
        val snappedPosition: Int,
        @DrawableRes val imageResource: Int,
        val title: String,
        val isHeaderVisible: Boolean,
        val itemsTitle: String,
        val itemSpacing: Int,
        val iBeautyShelfItems: List<IBeautyShelfItem>,
        val selectedUrl: String,
        val displayedTitle: String,
        val displayedDescription: String,
        val displayedDescriptionMinLines: Int,
        val displayedLeftButtonItem: IBeautyShelfButtonItem,
        val displayedRightButtonItem: IBeautyShelfButtonItem,
        val isLeftButtonVisible: Boolean,
        val isRightButtonVisible: Boolean,
        @DrawableRes val backgroundRes: Int,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AttentionControllerItem(), SectionTrackingSubject
}

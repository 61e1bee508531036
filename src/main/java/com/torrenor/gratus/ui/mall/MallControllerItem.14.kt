package com.torrenor.gratus.ui.mall

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, every subclass is declared here, so a `when` expression over a MallControllerItem
 * can list the cases without an else branch; adding a subclass makes each such `when` expression
 * fail to compile until the new case is handled.
 */
sealed class MallControllerItem {

    // region share

    data class ShareButtonItem(
        val id: String,
        val text: String,
        @DrawableRes val imageResource: Int,
        val url: String,
        val shareUrl: String,
        val shareTitle: String,
        val shareDescription: String,
        val shareImageUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    // endregion

    data class ProductsSection(
        val titleItem: TitleItem,
        val subtitleItem: TitleItem,
        val viewAllButtonItem: ButtonItem,
        val isViewAllButtonItemVisible: Boolean,
        val productItems: List<ProductItem>,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : MallControllerItem(), SectionTrackingSubject

    /**
     * Equality covers only displaySeq, so any two RetryItem() values with the default compare
     * equal and share a hash code.
     */
    data class RetryItem(override val displaySeq: Int = 1) : MallControllerItem()
}

package com.torrenor.gratus.ui.skinsnapreport

import com.github.mikephil.charting.data.Entry
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class SkinSnapReportControllerItem(val id: Int) {

    /**
     * Nested types do not extend the enclosing class, so this hierarchy carries no id from
     * SkinSnapReportControllerItem and declares its own. Being sealed, a when over it must cover
     * every subclass, so adding one breaks such expressions until they handle it.
     */
    sealed class SkinSnapIndicatorItem : ClickTrackingSubject, ImpressionTrackingSubject {

        abstract val isSelected: Boolean
        abstract val isVisible: Boolean
        /**
         * Subclasses may narrow this type; TrendingChartItem exposes it as BtnAction.ReportButton.
         */
        abstract val button: BtnAction
        abstract val settingIds: List<Int>
        abstract val displaySeq: Int

        /**
         * Data class equality, hashCode and copy include every constructor property, so the
         * private maxX, minX and settingId still make two items unequal even though callers cannot
         * read them.
         */
        data class TrendingChartItem(
            val id: Int,
            val isAgeVisible: Boolean,
            val title: String,

            private val maxX: Float,
            private val minX: Float,
            val entries: List<Entry>,

            val productImageUrl: String,
            val productTitle: String,
            val productDescription: String,
            val productButton: BtnAction.ScrollToFreeOfferSectionButton,
            val productTrendingChartTrackingItems: List<TrendingChartTrackingItem>,
            val isProductViewsVisible: Boolean,
            val isProductChartVisible: Boolean,

            val treatmentImageUrl: String,
            val treatmentTitle: String,
            val treatmentDescription: String,
            val treatmentButton: BtnAction.ScrollToFreeOfferSectionButton,
            val treatmentTrendingChartTrackingItems: List<TrendingChartTrackingItem>,
            val isTreatmentViewsVisible: Boolean,
            val isTreatmentChartVisible: Boolean,

            val causesTitle: String,
            val causesDescription: String,
            val isCausesVisible: Boolean,

            override val isSelected: Boolean,
            override val isVisible: Boolean,
            override val button: BtnAction.ReportButton,
            val isButtonVisible: Boolean,

            val indicatorValue: Int,
            private val settingId: Int,
            override val settingIds: List<Int>,
            override val displaySeq: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
        ) : SkinSnapIndicatorItem()
    }

    /**
     * Implements both tracking interfaces directly rather than through SkinSnapIndicatorItem, so
     * it has no selection, visibility or ordering fields.
     */
    data class SkinSnapOfferItemTypeItem(
        val id: Int,
        val isPopUp: Boolean,
        val popUpTitle: String,
        val popUpDesc: String,
        val popUpButton: String,
        val url: String,
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val tags: String,
        val price: String,
        val regularPrice: String,
        val regularPriceVisibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}

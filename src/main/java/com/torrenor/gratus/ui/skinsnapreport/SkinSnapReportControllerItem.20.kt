package com.torrenor.gratus.ui.skinsnapreport

import androidx.compose.runtime.internal.StabilityInferred
import com.github.mikephil.charting.data.Entry
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every subtype is declared alongside it and a `when` over these items can be
 * exhaustive without an else branch.
 */
@StabilityInferred(parameters = 0)
sealed class SkinSnapReportControllerItem {
    /**
     * Every indicator item is both a click and an impression tracking subject. Each one carries
     * its own click and impression actions and tracking objects, and the data subclass compares
     * these fields in equality along with its chart entries and visibility flags.
     */
    @StabilityInferred(parameters = 0)
    sealed class SkinSnapIndicatorItem: ClickTrackingSubject, ImpressionTrackingSubject {

        // Indicator item with product and treatment trending charts.
        @StabilityInferred(parameters = 0)
        data class TrendingChartItem(
            val id: Int,
            val isAgeVisible: Boolean,
            val title: String,
            val maxX: Float,
            val minX: Float,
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
            override val isButtonVisible: Boolean,
            override val indicatorValue: Int,
            override val settingId: Int,
            override val settingIds: List<Int>,
            override val displaySeq: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
        ): SkinSnapIndicatorItem()
    }
}

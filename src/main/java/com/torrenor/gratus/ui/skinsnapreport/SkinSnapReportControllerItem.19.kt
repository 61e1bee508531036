package com.torrenor.gratus.ui.skinsnapreport

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.github.mikephil.charting.data.Entry
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed so that a `when` over report items can be exhaustive. Adding a subclass makes every
 * exhaustive `when` fail to compile until it handles the new case.
 */
@StabilityInferred(parameters = 0)
sealed class SkinSnapReportControllerItem {

    /**
     * Every indicator item is both a click and an impression tracking subject. This class declares
     * no members of its own, so the members marked override in the subclasses come from those two
     * interfaces: indicatorValue, settingId, settingIds, displaySeq and the tracking fields.
     */
    @StabilityInferred(parameters = 0)
    sealed class SkinSnapIndicatorItem : ClickTrackingSubject, ImpressionTrackingSubject {

        /**
         * A data class, so equals, hashCode and copy cover every field, including banners and
         * tracking objects. The four comparison slots are fixed fields rather than a list. Each
         * slot has its own visibility value, so showing fewer than four rows means changing those
         * values, not dropping fields.
         */
        @StabilityInferred(parameters = 0)
        data class IndicatorLevelItem(
                val id: Int,
                val indicatorCatName: String,
                val indicatorName: String,
                @ColorInt val calculatedAgeColor: Int,
                val calculatedAge: String,
                val age: String,
                val isAgeVisible: Boolean,
                val skinConditionsDescription: String,
                val banners: List<SkinSnapReportImageBanner>,
                val bannersButton: BannersButton,
                val indicatorLevelTitle: String,
                val indicator1Visibility: Int,
                val comparisonFeature1: String,
                val indicatorLevel1: String,
                @ColorInt val indicatorLevel1Color: Int,
                @DrawableRes val worstIndicator1: Int,
                val indicator2Visibility: Int,
                val comparisonFeature2: String,
                val indicatorLevel2: String,
                @ColorInt val indicatorLevel2Color: Int,
                @DrawableRes val worstIndicator2: Int,
                val indicator3Visibility: Int,
                val comparisonFeature3: String,
                val indicatorLevel3: String,
                @ColorInt val indicatorLevel3Color: Int,
                @DrawableRes val worstIndicator3: Int,
                val indicator4Visibility: Int,
                val comparisonFeature4: String,
                val indicatorLevel4: String,
                @ColorInt val indicatorLevel4Color: Int,
                @DrawableRes val worstIndicator4: Int,
                val comparisonDescription: String,
                val causesTitle: String,
                val causesDescription: String,
                val isSelected: Boolean,
                val isVisible: Boolean,
                val button: BtnAction.ChartButton,
                val isButtonVisible: Boolean,
                override val indicatorValue: Int,
                override val settingId: Int,
                override val settingIds: List<Int>,
                override val displaySeq: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
        ) : SkinSnapIndicatorItem()

        /**
         * Unlike IndicatorLevelItem, this is a plain class. Equality is reference identity, so two
         * instances built from identical values never compare equal, and there is no copy. The
         * product and treatment halves mirror each other, each with its own button, tracking list
         * and visibility flags.
         */
        @StabilityInferred(parameters = 0)
        class TrendingChartItem(
                val chartId: Int,
                val ageVisible: Boolean,
                val title: String,
                val maxX: Float,
                val minX: Float,
                val entries: List<Entry>,
                val productImageUrl: String,
                val productTitle: String,
                val productDescription: String,
                val productButton: BtnAction.ScrollToFreeOfferSectionButton,
                val freeOfferTrackingItems : List<TrendingChartTrackingItem>,
                val productViewsVisible: Boolean,
                val productChartVisible: Boolean,
                val treatmentImageUrl: String,
                val treatmentTitle: String,
                val treatmentDescription: String,
                val treatmentButton: BtnAction.ScrollToFreeOfferSectionButton,
                val secondaryTrackingItems : List<TrendingChartTrackingItem>,
                val treatmentViewsVisible: Boolean,
                val treatmentChartVisible: Boolean,
                val causesTitle: String,
                val causesDescription: String,
                val causesVisible: Boolean,
                val selected: Boolean,
                val visible: Boolean,
                val button: BtnAction.ReportButton,
                val buttonVisible: Boolean,
                override val indicatorValue: Int,
                override val settingId: Int,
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
}

package com.torrenor.gratus.ui.skinsnapreport

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed root, so every subtype must be declared in this file.
 */
sealed class SkinSnapReportControllerItem {
    /**
     * Despite the nesting, this type does not extend SkinSnapReportControllerItem, so it cannot be
     * used where that type is expected. Being sealed with two data subclasses, a `when` over it is
     * exhaustive without `else`, and adding a subclass makes every such `when` fail to compile
     * until it is handled.
     */
    sealed class SkinSnapIndicatorItem : ClickTrackingSubject, ImpressionTrackingSubject {
        /**
         * These shared members let callers read selection, visibility, chart button and sequence
         * from either subclass without checking which one it is.
         */
        abstract val isSelected: Boolean
        abstract val isVisible: Boolean
        abstract val button: BtnAction.ChartButton
        abstract val isButtonVisible: Boolean
        abstract val indicatorValue: Int
        abstract val settingId: Int
        abstract val settingIds: List<Int>
        abstract val displaySeq: Int

        /**
         * Holds exactly four comparison slots as numbered fields rather than a list, each with its
         * own visibility, text, colour and drawable. Adding a fifth means new fields here and
         * wherever the slots are read. As a data class, equality covers every constructor
         * property, including banners and tracking fields.
         */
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
            override val isSelected: Boolean,
            override val isVisible: Boolean,
            override val button: BtnAction.ChartButton,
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
        ) : SkinSnapIndicatorItem()

        /**
         * Only slot 4 carries visibility fields, for its display text and its value separately.
         * Slots 1 to 3 have none here. Counts arrive as preformatted strings, not numbers.
         */
        data class FeatureCountItem(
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
            val comparisonFeature: String,
            val featureCount: String,
            @DrawableRes val featureCountIndicatorImageResource: Int,
            val indicatorValueNormal: String,
            val indicatorValueNormalVisibility: Int,
            val comparisonDescription: String,
            val melasmaVascularDescription: String,
            val melasmaVascularDescriptionVisibility: Int,
            val featureCount1Display: String,
            val featureCount1: String,
            val featureCount2Display: String,
            val featureCount2: String,
            val featureCount3Display: String,
            val featureCount3: String,

            val featureCount4Display: String,
            val featureCount4DisplayVisibility: Int,
            val featureCount4: String,
            val featureCount4Visibility: Int,
            val causesTitle: String,
            val causesDescription: String,
            override val isSelected: Boolean,
            override val isVisible: Boolean,
            override val button: BtnAction.ChartButton,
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
        ) : SkinSnapIndicatorItem()
    }
}

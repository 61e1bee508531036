package com.torrenor.gratus.ui.skinsnapreport

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so every item type is declared alongside this class, and a `when` over
 * SkinSnapReportControllerItem can be exhaustive without an else branch. A parameters value of 0
 * marks Compose stability as depending on no type parameter.
 */
@StabilityInferred(parameters = 0)
sealed class SkinSnapReportControllerItem {

    /**
     * Each indicator item is both a click and an impression tracking subject, so every subtype
     * must supply both sets of tracking fields. A clickTrackingObject or impressionTrackingObject
     * may still be null. Adding a subtype makes every exhaustive `when` over indicator items need
     * a new branch.
     */
    @StabilityInferred(parameters = 0)
    sealed class SkinSnapIndicatorItem : ClickTrackingSubject, ImpressionTrackingSubject {

        // Indicator item showing feature counts, banners and a chart button.
        @StabilityInferred(parameters = 0)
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
                override val impressionTrackingObject: TrackingObject?
        ) : SkinSnapIndicatorItem()
    }
}

package com.torrenor.gratus.ui.skinsnapreport

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive, and adding a subclass makes every such
 * exhaustive `when` fail to compile until it handles the new case.
 */
sealed class SkinSnapReportControllerItem {
    /**
     * Keeps the selected indicator items apart from the full list, and supplies the section
     * tracking fields through SectionTrackingSubject.
     */
    data class ReportDetailSection(
        val selectedSkinSnapIndicatorItems: List<SkinSnapIndicatorItem>,
        val skinSnapIndicatorItems: List<SkinSnapIndicatorItem>,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : SkinSnapReportControllerItem(), SectionTrackingSubject

    /**
     * A stateless singleton: every retry entry is the same instance and compares equal to any
     * other.
     */
    object RetryItem : SkinSnapReportControllerItem()

    data class RewardDesc(val pre: String, val rewardValue: String, val rewardDesc: String, val post: String)

    /**
     * Every indicator item is both a click and an impression tracking subject, so each subclass
     * must supply both sets of tracking fields.
     */
    sealed class SkinSnapIndicatorItem : ClickTrackingSubject, ImpressionTrackingSubject {
        abstract val button: BtnAction
        abstract val displaySeq: Int
        abstract val indicatorValue: Int
        abstract val settingId: Int
        abstract val settingIds: List<Int>
        abstract val isButtonVisible: Boolean
        abstract val isSelected: Boolean
        abstract val isVisible: Boolean

        /**
         * Narrows `button` to BtnAction.ChartButton. As a data class, equality includes the
         * tracking fields, so two items that differ only in tracking data are not equal.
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
            override val impressionTrackingObject: TrackingObject?
        ) : SkinSnapIndicatorItem()
    }
}

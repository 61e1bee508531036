/*
 * Holds the whole state of a skin snap report screen as one immutable data class that implements
 * MvvmViewState. Nested sealed types describe navigation targets, the display mode, the indicator
 * tabs, the tappable buttons and the floating banners. Every field is a val, so any change
 * produces a new instance through copy. Buttons and banners carry click tracking data, and the
 * floating button and the banners also carry impression tracking data. The companion builds a
 * blank starting state and an error state derived from it.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Null in fields such as errorMessage, popUpErrorMessage, navigationTarget and contentDialog means
 * there is nothing to show or do. selectedIndicator and indicatorIndex are separate fields, and
 * the class itself does not keep them in step.
 */
data class SkinSnapReportViewState(

        val isLoading: Boolean,
        val isPageInitialized: Boolean,
        val isDisplayIndicatorTabs: Boolean,

        val reportId: Int,

        val isLatestReport: Boolean?,

        val shareButton: Button.Share?,
        val viewReportsButton: Button.ViewReports?,
        val snapNowButton: Button.SnapNow?,

        val reportDate: String,

        val indicators: List<Button.SkinSnapIndicator>,
        val selectedIndicator: Indicator,

        val controllerItems: List<SkinSnapReportControllerItem>,

        val errorMessage: String?,
        val popUpErrorMessage: String?,

        val navigationTarget: NavigationTarget?,

        val mode: Mode,
        val floatingButton: Button.Floating?,

        val isScrollToTop: Boolean,

        val reportResponse: GetSkinSnapIndicatorsForReportDetailV3Response?,
        val indicatorIndex: Int,

        val floatingBanners: List<Banner>?,

        val contentDialog: ContentDialog?

) : MvvmViewState {

    /**
     * Back, Login, CampaignCart and CombinedCart are fixed objects with no data, while DeepLink
     * also carries the url to open.
     */
    sealed class NavigationTarget {
        object Back : NavigationTarget()
        object Login : NavigationTarget()
        object CampaignCart : NavigationTarget()
        object CombinedCart : NavigationTarget()
        data class DeepLink(val url: String) : NavigationTarget()
    }

    /**
     * Report is a single object, while Preview carries its own list of image banners together with
     * a currentItem number.
     */
    sealed class Mode {
        object Report : Mode()
        data class Preview(val banners: List<SkinSnapReportImageBanner>, val currentItem: Int) : Mode()
    }

    /**
     * Each value equals the constant's position in declaration order, from 0 to 3. For example,
     * INDICATOR_3.value is 2, the same as its ordinal.
     */
    enum class Indicator(val value: Int) {
        INDICATOR_1(0),
        INDICATOR_2(1),
        INDICATOR_3(2),
        INDICATOR_4(3)
    }

    /**
     * Every subtype implements ClickTrackingSubject, so each one carries a clickAction, an
     * optional tracking object, an optional section id and tracking properties.
     */
    sealed class Button : ClickTrackingSubject {
        /**
         * Pairs the title and value strings with the Indicator enum constant that this tab stands
         * for.
         */
        data class SkinSnapIndicator(
                val title: String,
                val value: String,
                val indicator: Indicator,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : Button()

        data class Share(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : Button()

        data class ViewReports(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : Button()

        data class SnapNow(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : Button()

        /**
         * Floating is the only Button subtype that also implements ImpressionTrackingSubject. It
         * adds an imageUrl and a url to the usual click fields.
         */
        data class Floating(
                val imageUrl: String,
                val url: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
        ) : Button(), ImpressionTrackingSubject
    }

    /**
     * Every banner needs both click and impression tracking.
     */
    sealed class Banner : ClickTrackingSubject, ImpressionTrackingSubject {
        /**
         * Because this image is abstract here, code can read it from any subtype without checking
         * which one it is.
         */
        abstract val banner: NetworkImageBanner

        /**
         * Adds only the url on top of the shared image and tracking fields.
         */
        data class DeepLink(
                val url: String,
                override val banner: NetworkImageBanner,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
        ) : Banner()

        /**
         * Adds the cart details isNewCart, itemTypeId, priceTypeId and urlBuy on top of the shared
         * image and tracking fields.
         */
        data class AddToCampaignCart(
                val isNewCart: Boolean,
                val itemTypeId: Int,
                val priceTypeId: Int,
                val urlBuy: String,
                override val banner: NetworkImageBanner,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
        ) : Banner()
    }

    companion object {
        /**
         * Produces a blank state: not loading and not initialized, reportId -1, an empty
         * reportDate, no buttons, banners, dialog or errors, INDICATOR_1 selected with
         * indicatorIndex 0, and Report mode.
         */
        fun initial() = SkinSnapReportViewState(
                isLoading = false,
                isPageInitialized = false,
                isDisplayIndicatorTabs = false,
                reportId = -1,
                isLatestReport = null,
                shareButton = null,
                viewReportsButton = null,
                snapNowButton = null,
                reportDate = "",
                indicators = emptyList(),
                selectedIndicator = Indicator.INDICATOR_1,
                controllerItems = emptyList(),
                errorMessage = null,
                popUpErrorMessage = null,
                navigationTarget = null,
                mode = Mode.Report,
                floatingButton = null,
                isScrollToTop = false,
                reportResponse = null,
                indicatorIndex = 0,
                floatingBanners = null,
                contentDialog = null
        )

        /**
         * Matches initial() in every field except controllerItems, which holds exactly one
         * RetryItem.
         */
        fun error() = initial().copy(
                controllerItems = listOf(SkinSnapReportControllerItem.RetryItem)
        )
    }
}

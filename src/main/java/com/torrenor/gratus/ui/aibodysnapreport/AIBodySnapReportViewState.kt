/*
 * Holds the immutable screen state for the AI body snap report: the loading flag, the items to
 * render, optional error text and navigation target, the share button, and the tab list with its
 * selected tab plus scroll and tab-change flags. The companion builds the starting and failed
 * states, and the nested sealed classes list the allowed tabs, share button forms and navigation
 * destinations.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class AIBodySnapReportViewState(
    val isLoading: Boolean,
    val controllerItems: List<AIBodySnapReportControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val btnShare: BtnShare,
    val tabs: List<Tab>,
    val tab: Tab,
    val isScrollToTop: Boolean,
    var trackingProperties: TrackingProperties?,
    val isTabChanged: Boolean = false,
) : MvvmViewState {

    companion object {
        /**
         * Starting state: nothing loading, no items or tabs, no share button, no error or
         * navigation, and the selected tab set to a default None tab.
         */
        fun initial() = AIBodySnapReportViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            navigationTarget = null,
            btnShare = BtnShare.None,
            tabs = listOf(),
            tab = Tab.None(),
            isScrollToTop = false,
            trackingProperties = null,
        )

        /**
         * Failed state is the initial one with its item list replaced by exactly one RetryItem, so
         * tabs, share and tracking stay empty.
         */
        fun error() = initial().copy(
            controllerItems = listOf(AIBodySnapReportControllerItem.RetryItem),
        )
    }

    sealed class Tab : ClickTrackingSubject {
        abstract val id: String

        /**
         * Every field of this tab has a default, including -1 section and page ids and an empty
         * screen name and module in its tracking properties.
         */
        data class None(
            override val id: String = "NONE",
            override val clickAction: String = "none",
            override val clickTrackingObject: TrackingObject? = null,
            override val appPageSectionId: Int? = -1,
            override val trackingProperties: TrackingProperties = TrackingProperties(screenNameKey = "", module = "", appPageId = -1, trackingUuid = TrackingUuid()),
        ) : Tab()

        /**
         * Unlike Image3D, a Skulpt tab requires a non-null section id.
         */
        data class Skulpt(
            override val id: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int,
            override val trackingProperties: TrackingProperties,
        ) : Tab()

        data class Image3D(
            override val id: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : Tab()
    }

    sealed class BtnShare {
        /**
         * Means no share button; Share carries the link, title, description, image and an optional
         * tracking object.
         */
        object None : BtnShare()

        data class Share(
            val shareUrl: String,
            val shareTitle: String,
            val shareDescription: String,
            val shareImageUrl: String,
            val trackingObject: TrackingObject?,
        ) : BtnShare()
    }

    /**
     * A null navigationTarget in the state means no navigation is requested.
     */
    sealed class NavigationTarget {
        data class GN04(
            val title: String,
            val termAndConditions: List<TermAndCondition>,
        ) : NavigationTarget()

        object Login : NavigationTarget()

        object CampaignCart : NavigationTarget()

        data class DeepLink(
            val url: String,
        ) : NavigationTarget()
    }
}

/*
 * Holds the immutable UI state of the InBody report screen: a loading flag, the controller items,
 * those items grouped per tab, an optional error message, the tab list, an optional navigation
 * target and the app bar button. Tabs and the Switch button implement ClickTrackingSubject, so
 * each carries its own click-tracking data. The factories initial() and error() build the empty
 * and failed states.
 */
package com.torrenor.gratus.ui.inbodyreport

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class InBodyReportViewState(
    val isLoading: Boolean,
    val controllerItems: List<InBodyReportControllerItem>,
    val controllerItemsMap: Map<Tab, List<InBodyReportControllerItem>>,
    val errorMessage: String?,
    val tabs: List<Tab>,
    val navigationTarget: NavigationTarget?,
    val btnAppBar: BtnAppBar
) : MvvmViewState {

    enum class NavigationTarget {
        CAMPAIGN_CART
    }

    sealed class Tab : ClickTrackingSubject {
        abstract val id: String
        abstract val isSelected: Boolean

        /**
         * Progress and Reports default their id to a fixed string, so callers normally pass only
         * the selection and tracking fields.
         */
        data class Progress(
            override val id: String = "PROGRESS",
            override val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()

        data class Reports(
            override val id: String = "REPORTS",
            override val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()
    }

    /**
     * None is the variant without tracking data; only Switch carries a url and click-tracking
     * fields.
     */
    sealed class BtnAppBar {
        object None : BtnAppBar()

        data class Switch(
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAppBar(), ClickTrackingSubject
    }

    companion object {
        fun initial() = InBodyReportViewState(
            isLoading = false,
            controllerItems = emptyList(),
            controllerItemsMap = emptyMap(),
            errorMessage = null,
            tabs = emptyList(),
            navigationTarget = null,
            btnAppBar = BtnAppBar.None
        )

        /**
         * errorMessage stays null and tabs stay empty here; the single RetryItem is the only
         * content.
         */
        fun error() = initial().copy(
            controllerItems = listOf(InBodyReportControllerItem.RetryItem)
        )
    }
}

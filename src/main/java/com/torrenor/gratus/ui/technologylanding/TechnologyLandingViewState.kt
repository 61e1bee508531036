/*
 * Immutable screen state for the technology landing page. It holds a loading flag, controller
 * items, optional error text, content and preselected tag ids, and an optional share button with
 * share text and click tracking. initial() gives an empty state that is not loading. error()
 * copies that state and changes only the items.
 */
package com.torrenor.gratus.ui.technologylanding

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class TechnologyLandingViewState(
    val isLoading: Boolean,
    val controllerItems: List<TechnologyLandingControllerItem>,
    val errorMessage: String?,
    val contentId: Int?,
    val preselectedTagId: Int?,
    val btnShare: ShareButton?,
) : MvvmViewState {
    data class ShareButton(
        val shareUrl: String,
        val shareTitle: String,
        val shareDescription: String,
        val shareImageUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

    companion object {
        fun initial() = TechnologyLandingViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            contentId = null,
            preselectedTagId = null,
            btnShare = null,
        )

        /**
         * errorMessage stays null and isLoading stays false. The single RetryItem is the only
         * content shown.
         */
        fun error() = initial().copy(
            controllerItems = listOf(TechnologyLandingControllerItem.RetryItem)
        )
    }
}

/*
 * Immutable state for the community screen, implementing MvvmViewState, with factory methods for a
 * starting state and an error state. New states are derived with copy, as error() does from
 * initial(). Nested sealed types describe navigation destinations, a tracked floating button and
 * the view or preview mode.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.api.model.response.ContentIdsDetailModel
import com.torrenor.gratus.api.model.response.ContentIdsIgnoreModel
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.SaveContentsForUgcPostResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class CommunityViewState(
    // loading state
    val isLoading: Boolean,
    val controllerItems: List<CommunityControllerItem>,
    // error state message
    val errorMessage: String?,
    // success state
    val isSuccess: Boolean,
    val navigationTarget: NavigationTarget?,
    val pageNumber: Int,
    val hasMorePage: Boolean,
    val mode: Mode,
    val contentIdIgnoreList: List<ContentIdsIgnoreModel>?,
    val contentIdDetailList: List<ContentIdsDetailModel>?,
    val floatingButton: Button.FloatingButton?,
    val contentDialog: ContentDialog?
) : MvvmViewState {

    companion object {
        /**
         * Starts paging at page 1 with hasMorePage true, an empty item list, no error and View
         * mode.
         */
        fun initial(): CommunityViewState =
            CommunityViewState(
                isLoading = false,
                controllerItems = listOf(),
                errorMessage = null,
                isSuccess = true,
                navigationTarget = null,
                pageNumber = 1,
                hasMorePage = true,
                mode = Mode.View,
                contentIdIgnoreList = null,
                contentIdDetailList = null,
                floatingButton = null,
                contentDialog = null
            )

        /**
         * Built on initial(), so paging resets to page 1, and the items are replaced by a single
         * RetryItem. errorMessage stays null and isSuccess stays true.
         */
        fun error(): CommunityViewState = initial().copy(
            controllerItems = listOf(CommunityControllerItem.RetryItem())
        )
    }

    sealed class NavigationTarget {
        object Login : NavigationTarget()
        data class DeepLink(val url: String) : NavigationTarget()
        /**
         * Carries the save response so the destination receives the posted content's result.
         */
        data class UserContentThankYou(val response: SaveContentsForUgcPostResponse) : NavigationTarget()
    }

    /**
     * Implements both click and impression tracking, so every subclass must supply both sets of
     * tracking fields.
     */
    sealed class Button : ClickTrackingSubject, ImpressionTrackingSubject {
        data class FloatingButton(
            val imageUrl: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
        ) : Button()
    }

    /**
     * Object subclasses, so modes can be compared by identity.
     */
    sealed class Mode {
        object View : Mode()
        object Preview : Mode()
    }
}

/*
 * Holds the immutable screen state for a community editor profile view: a loading flag, the list
 * items, error text, a navigation target, a sort filter, paging position, and pending share or
 * dialog content. The companion builds a starting state and an error state derived from it.
 * ShareContent carries click-tracking fields through the ClickTrackingSubject interface.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class CommunityEditorProfileViewState(
    val isLoading: Boolean,
    val controllerItems: List<CommunityEditorProfileControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val filterIdSort: Int? = null,
    val pageNumber: Int,
    val hasMorePage: Boolean,
    val shareContent: ShareContent?,
    val contentDialog: ContentDialog?
) : MvvmViewState {
    companion object {
        /**
         * Starting state is page 0 with hasMorePage true, so paging can begin; every other field
         * is empty, false or null.
         */
        fun initial(): CommunityEditorProfileViewState {
            return CommunityEditorProfileViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                navigationTarget = null,
                filterIdSort = null,
                pageNumber = 0,
                hasMorePage = true,
                shareContent = null,
                contentDialog = null
            )
        }

        fun error(): CommunityEditorProfileViewState {
            // Built from initial, so isLoading stays false and errorMessage stays null; the list
            // holds only RetryItem.
            return initial().copy(
                controllerItems = listOf(CommunityEditorProfileControllerItem.RetryItem),
                pageNumber = 0,
                hasMorePage = true
            )
        }
    }

    /**
     * Login is the only navigation target.
     */
    sealed class NavigationTarget {
        object Login : NavigationTarget()
    }

    data class ShareContent(
        val message: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}

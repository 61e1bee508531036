/*
 * Immutable state for a community post list screen, implementing MvvmViewState: a loading flag,
 * the shown items, items keyed by tab, the tab list, two page counters, and optional error, dialog
 * and navigation target. initial() supplies the starting values, and error() builds on it.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.common.ContentDialog

data class CommunityPostListViewState(
    val isLoading: Boolean,
    val controllerItems: List<CommunityPostListControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val pageNo: Int,
    val controllerItemsMap: Map<Tab, List<CommunityPostListControllerItem>>,
    val tabs: List<Tab>,
    val bloggerListPageNo: Int,
    val contentDialog: ContentDialog?,
    val isScrollToTop: Boolean
) : MvvmViewState {

    /**
     * Null in navigationTarget means no navigation; otherwise either a deep link carrying its url
     * or the login target.
     */
    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
        object Login : NavigationTarget()
    }

    /**
     * Subclasses default their id to "channel" (Editor) or "post" (Post), while name and selection
     * come from the caller.
     */
    sealed class Tab {
        abstract val id: String
        abstract val name: String
        abstract val isSelected: Boolean

        data class Editor(
            override val id: String = "channel",
            override val name: String,
            override val isSelected: Boolean
        ) : Tab()

        data class Post(
            override val id: String = "post",
            override val name: String,
            override val isSelected: Boolean
        ) : Tab()
    }

    companion object {
        /**
         * Both page counters start at 1, not 0.
         */
        fun initial() = CommunityPostListViewState(
            isLoading = false,
            controllerItems = emptyList(),
            errorMessage = null,
            navigationTarget = null,
            pageNo = 1,
            controllerItemsMap = emptyMap(),
            tabs = emptyList(),
            bloggerListPageNo = 1,
            contentDialog = null,
            isScrollToTop = false
        )

        /**
         * Only controllerItems differs from initial(): it holds a single RetryItem, so
         * errorMessage stays null and isLoading false.
         */
        fun error() = initial().copy(
            controllerItems = listOf(CommunityPostListControllerItem.RetryItem())
        )
    }
}

/*
 * Holds the immutable state of the community filter screen: a loading flag, the filter items to
 * show, an optional error message and an optional navigation target, whose only kind is a deep
 * link URL.
 */
package com.torrenor.gratus.ui.communityfilter

import com.torrenor.gratus.core.MvvmViewState

data class CommunityFilterViewState(val isLoading: Boolean,
                                    val controllerItems: List<CommunityFilterControllerItem>,
                                    val errorMessage: String?,
                                    val navigationTarget: NavigationTarget?) : MvvmViewState {
    companion object {
        fun initial() =
            CommunityFilterViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                navigationTarget = null
            )

        /**
         * The error state shows just a retry item, with all other fields as in the initial state.
         */
        fun error() = initial().copy(
            controllerItems = listOf(CommunityFilterControllerItem.RetryItem)
        )
    }

    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
    }
}

/*
 * Immutable screen state for a brand listing: a loading flag, the rows to render, optional error
 * text, a pending deep-link target, and flags for scrolling to top and hiding the keyboard.
 */
package com.torrenor.gratus.ui.brandlisting

import com.torrenor.gratus.core.MvvmViewState

data class BrandListingViewState(
    val isLoading: Boolean,
    val controllerItems: List<BrandListingControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val isScrollToTop: Boolean,
    val dismissKeyboard: Boolean
) : MvvmViewState {

    companion object {

        fun initial() =
            BrandListingViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                navigationTarget = null,
                isScrollToTop = false,
                dismissKeyboard = false
            )

        /**
         * Builds on initial(), so errorMessage stays null and the failure shows only as a single
         * RetryItem row.
         */
        fun error() =
            initial().copy(
                isLoading = false,
                controllerItems = listOf(BrandListingControllerItem.RetryItem())
            )
    }

    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
    }
}

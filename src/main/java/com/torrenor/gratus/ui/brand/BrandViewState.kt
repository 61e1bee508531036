/*
 * Immutable state for the brand screen: a loading flag, the controller items to render, an
 * optional error message and an optional deep-link navigation target.
 */
package com.torrenor.gratus.ui.brand

import com.torrenor.gratus.core.MvvmViewState

data class BrandViewState(
    val isLoading: Boolean,
    val controllerItems: List<BrandControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?
) : MvvmViewState {

    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
    }

    companion object {
        fun initial(): BrandViewState {
            return BrandViewState(
                isLoading = false,
                controllerItems = listOf(),
                errorMessage = null,
                navigationTarget = null
            )
        }

        /**
         * The error state is the initial state holding a single RetryItem, so it is not loading
         * and carries no error message.
         */
        fun error(): BrandViewState {
            return initial().copy(
                controllerItems = listOf(BrandControllerItem.RetryItem())
            )
        }
    }
}

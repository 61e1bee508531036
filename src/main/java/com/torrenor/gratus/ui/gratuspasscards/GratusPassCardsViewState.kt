/*
 * Holds the pass cards screen state, with factory methods for an empty starting state and an error
 * state.
 */
package com.torrenor.gratus.ui.gratuspasscards

import com.torrenor.gratus.core.MvvmViewState

data class GratusPassCardsViewState(
    val isLoading: Boolean,
    val title: String,
    val description: String,
    val controllerItems: List<GratusPassCardsControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?) : MvvmViewState {

    enum class NavigationTarget {
        CAMPAIGN_CART
    }

    companion object {

        fun initial() = GratusPassCardsViewState(false, "", "", emptyList(), null, null)

        /**
         * Builds on initial, so loading is off, the texts are empty and the retry row is the only
         * item.
         */
        fun error() = initial().copy(controllerItems = listOf(GratusPassCardsControllerItem.RetryItem))

    }
}

/*
 * Immutable screen state for consultation recommendations: a loading flag, the items handed to the
 * list controller, an optional error text and an optional deep-link navigation target. The
 * companion builds the empty starting state and an error state.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import com.torrenor.gratus.core.MvvmViewState

data class ConsultationRecommendationsViewState(
        val isLoading: Boolean,
        val controllerItems: List<ConsultationRecommendationsControllerItem>,
        val errorMessage: String?,
        val navigationTarget: NavigationTarget?
) : MvvmViewState {

    companion object {

        fun initial() = ConsultationRecommendationsViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                navigationTarget = null
        )

        /**
         * The error state keeps loading off and has no message or target; its only list item is a
         * RetryItem.
         */
        fun error(): ConsultationRecommendationsViewState {
            return initial().copy(controllerItems = listOf(ConsultationRecommendationsControllerItem.RetryItem))
        }
    }

    sealed class NavigationTarget {
        data class DeepLink(val deepLink: String) : NavigationTarget()
    }
}

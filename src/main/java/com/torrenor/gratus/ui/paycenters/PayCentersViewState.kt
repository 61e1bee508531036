/*
 * Holds the screen's loading flag, list items and optional error text, with factories for an empty
 * start state and a retry-only error state.
 */
package com.torrenor.gratus.ui.paycenters

import com.torrenor.gratus.core.MvvmViewState

data class PayCentersViewState(
        val isLoading: Boolean,
        val controllerItems: List<PayCentersControllerItem>,
        val errorMessage: String?
) : MvvmViewState {
    companion object {

        fun initial(): PayCentersViewState =
                PayCentersViewState(false, listOf(), null)

        /**
         * Error text stays null here; only the retry item signals the failure.
         */
        fun error(): PayCentersViewState {
            return initial()
                    .copy(
                            controllerItems = listOf(PayCentersControllerItem.RetryItem)
                    )
        }
    }

}

/*
 * Holds one immutable screen state (a loading flag, the items to render and an optional error
 * message), with factories for the blank start and the retry state.
 */
package com.torrenor.gratus.ui.gratuspasscontact

import com.torrenor.gratus.core.MvvmViewState

data class GratusPassContactViewState(val isLoading: Boolean, val controllerItems: List<GratusPassContactControllerItem>, val errorMessage: String?) : MvvmViewState {

    companion object {

        fun initial(): GratusPassContactViewState {
            return GratusPassContactViewState(
                isLoading = false,
                controllerItems = listOf(),
                errorMessage = null
            )
        }

        /**
         * Same as initial, but with a single RetryItem, so the screen shows only a retry row.
         */
        fun error(): GratusPassContactViewState {
            return initial().copy(
                controllerItems = listOf(GratusPassContactControllerItem.RetryItem)
            )
        }
    }
}

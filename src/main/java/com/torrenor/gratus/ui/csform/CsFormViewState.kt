/*
 * Immutable state for the Cs form screen: a loading flag, controller items and an optional error
 * message. The factory methods build an empty starting state and an error state whose only item is
 * a retry item.
 */
package com.torrenor.gratus.ui.csform

import com.torrenor.gratus.core.MvvmViewState

data class CsFormViewState(
        val isLoading: Boolean,
        val controllerItems: List<CsFormControllerItem>,
        val errorMessage: String?
) : MvvmViewState {

    companion object {
        fun initial() = CsFormViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null
        )

        fun error(): CsFormViewState {
            return initial().copy(controllerItems = listOf(CsFormControllerItem.RetryItem))
        }
    }
}

/*
 * Immutable snapshot of the reports screen. The view model derives each new state by copying the
 * current one, starting from one of two factory states.
 */
package com.torrenor.gratus.ui.inbodyreports

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsControllerItem.RetryItem

data class InBodyReportsViewState(
        val isLoading: Boolean,
        val controllerItems: List<InBodyReportsControllerItem>,
        val errorMessage: String?
) : MvvmViewState {
    companion object {

        fun initial(): InBodyReportsViewState {
            return InBodyReportsViewState(false, emptyList(), null)
        }

        fun error(): InBodyReportsViewState {
            // The error state is the initial state plus a single RetryItem, with no error message.
            return initial().copy(controllerItems = listOf(RetryItem))
        }
    }
}

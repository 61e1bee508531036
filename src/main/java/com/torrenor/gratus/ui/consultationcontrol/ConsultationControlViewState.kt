/*
 * Holds the immutable state of a view: a loading flag, the controller rows to render and an
 * optional error message, with helpers that build a starting state and an error state.
 */
package com.torrenor.gratus.ui.consultationcontrol

import com.torrenor.gratus.core.MvvmViewState

data class ConsultationControlViewState(
        val isLoading: Boolean,
        val controllerItems: List<ConsultationControlControllerItem>,
        val errorMessage: String?
) : MvvmViewState {

    companion object {
        fun initial(): ConsultationControlViewState {
            return ConsultationControlViewState(
                    isLoading = false,
                    controllerItems = emptyList(),
                    errorMessage = null)
        }

        /**
         * The error state shows only the retry row, while errorMessage stays null and isLoading
         * stays false.
         */
        fun error(): ConsultationControlViewState {
            return initial()
                    .copy(controllerItems = listOf(ConsultationControlControllerItem.RetryItem))
        }
    }
}

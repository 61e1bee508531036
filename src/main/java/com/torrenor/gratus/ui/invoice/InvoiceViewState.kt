/*
 * Immutable state for the invoice screen, holding a loading flag, list items, optional error and
 * popup text, and a navigation target. Other states are built from the companion's fixed starting
 * states.
 */
package com.torrenor.gratus.ui.invoice

import com.torrenor.gratus.core.MvvmViewState

data class InvoiceViewState(
    val isLoading: Boolean,
    val controllerItems: List<InvoiceControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val popupMessage: String?
) : MvvmViewState {

    companion object {

        fun initial(): InvoiceViewState =
            InvoiceViewState(
                isLoading = false,
                controllerItems = listOf(),
                errorMessage = null,
                navigationTarget = null,
                popupMessage = null
            )

        /**
         * Same as the initial state except that its list holds only the retry item, so loading
         * stays false and no message is set.
         */
        fun error(): InvoiceViewState =
            initial().copy(controllerItems = listOf(InvoiceControllerItem.RetryItem))
    }

    /**
     * Sealed, so code that reads it can match every case; the PDF target carries the file name.
     */
    sealed class NavigationTarget {
        data class Pdf(val fileName: String) : NavigationTarget()
    }
}

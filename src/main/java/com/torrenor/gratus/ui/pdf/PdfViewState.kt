/*
 * Immutable snapshot of the PDF screen that the view model replaces whole, copying it to change
 * fields. One-off fields such as toastMessage, errorMessage and navigationTarget stay set until
 * replaced or reset.
 */
package com.torrenor.gratus.ui.pdf

import java.io.File

data class PdfViewState(
        val isLoading: Boolean,
        val file: File?,
        val isAllowLoadPdf: Boolean,
        val toastMessage: String?,
        val navigationTarget: NavigationTarget?,
        val errorMessage: String?
) {
    enum class NavigationTarget {
        CLOSE_PREVIEW_FRAGMENT
    }

    companion object {
        /**
         * Only this state sets isAllowLoadPdf to true.
         */
        fun initial(): PdfViewState {
            return PdfViewState(
                    isLoading = false,
                    file = null,
                    isAllowLoadPdf = true,
                    errorMessage = null,
                    navigationTarget = null,
                    toastMessage = null
            )
        }

        fun error(): PdfViewState {
            return initial().copy(
                    errorMessage = "Unknown error"
            )
        }
    }
}

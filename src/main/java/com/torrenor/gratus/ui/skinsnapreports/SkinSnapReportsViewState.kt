/*
 * Holds the loading flag, list items and optional error message that the fragment renders.
 */
package com.torrenor.gratus.ui.skinsnapreports

import com.torrenor.gratus.core.MvvmViewState

data class SkinSnapReportsViewState(
    val isLoading: Boolean,
    val controllerItems: List<SkinSnapReportsControllerItem>,
    val errorMessage: String?
) : MvvmViewState {
    companion object {
        fun initial(): SkinSnapReportsViewState {
            return SkinSnapReportsViewState(
                false,
                emptyList(),
                null
            )
        }

        /**
         * Starts from initial but keeps errorMessage null and shows only the retry item, so the
         * screen offers retry without any text.
         */
        fun error(): SkinSnapReportsViewState =
            initial().copy(
                isLoading = false,
                controllerItems = listOf(SkinSnapReportsControllerItem.RetryItem),
                errorMessage = null
            )
    }
}

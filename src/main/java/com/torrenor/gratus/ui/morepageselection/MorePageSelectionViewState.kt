/*
 * Holds an immutable snapshot of the selection screen: a loading flag, the list items and optional
 * error text. New states are made with copy.
 */
package com.torrenor.gratus.ui.morepageselection

data class MorePageSelectionViewState(
    val isLoading: Boolean,
    val controllerItems: List<MorePageSelectionControllerItem>,
    val errorMessage: String?
) {
    companion object {
        fun initial(): MorePageSelectionViewState = MorePageSelectionViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null
        )

        /**
         * The error state is initial() with a single RetryItem. Loading is off and the error
         * message is null.
         */
        fun error(): MorePageSelectionViewState = initial().copy(
                controllerItems = listOf(
                        MorePageSelectionControllerItem.RetryItem
                )
        )
    }
}

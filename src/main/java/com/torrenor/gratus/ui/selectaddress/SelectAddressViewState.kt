/*
 * Immutable screen state for address selection: a title string resource, a loading flag, the list
 * items to show and an optional error message.
 */
package com.torrenor.gratus.ui.selectaddress

import androidx.annotation.StringRes

data class SelectAddressViewState(
    @StringRes
    val titleStringResource: Int,
    val isLoading: Boolean,
    val controllerItems: List<SelectAddressControllerItem>,
    val errorMessage: String?
) {
    companion object {
        /**
         * Empty starting state, with title resource 0, no items, no loading and no error.
         */
        fun initial(): SelectAddressViewState {
            return SelectAddressViewState(
                titleStringResource = 0,
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null
            )
        }
    }
}

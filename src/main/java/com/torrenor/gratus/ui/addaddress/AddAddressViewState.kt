/*
 * Immutable screen state for the add-address screen, with two factory presets. initial() gives a
 * blank, non-loading state with title resource 0, no items, no error and no navigation; isLoaded
 * keeps its default of false.
 */
package com.torrenor.gratus.ui.addaddress

import androidx.annotation.StringRes
import com.torrenor.gratus.core.MvvmViewState

data class AddAddressViewState(
        @StringRes val titleStringResource: Int,
        val isLoading: Boolean,
        val controllerItems: List<AddAddressControllerItem>,
        val isActionButtonVisible: Boolean,
        val errorMessage: String?,
        val navigationTarget: NavigationTarget?,
        val isLoaded: Boolean = false
) : MvvmViewState {
    companion object {
        fun initial() = AddAddressViewState(
                titleStringResource = 0,
                isLoading = false,
                controllerItems = listOf(),
                isActionButtonVisible = false,
                errorMessage = null,
                navigationTarget = null
        )

        /**
         * The error state is the initial state whose only controller item is RetryItem, so loading
         * stays false and the title stays 0.
         */
        fun error() =
                initial().copy(
                        controllerItems = listOf(
                                AddAddressControllerItem.RetryItem
                        )
                )
    }

    enum class NavigationTarget {
        CART_BACK,
        PROFILE_BACK,
        RENTENTION_BACK
    }
}

/*
 * Holds one immutable snapshot of the smart locker locations screen state; the companion builds
 * the empty starting state and an error state copied from it, so every field but the item list
 * keeps its initial value.
 */
package com.torrenor.gratus.ui.smartlockerlocations

import com.torrenor.gratus.core.MvvmViewState

data class SmartLockerLocationsViewState(
        val isLoading: Boolean,
        val searchKeyword: String,
        val controllerItems: List<SmartLockerLocationsControllerItem>,
        val allResultControllerItems: List<SmartLockerLocationsControllerItem>,
        val searchResultControllerItems: List<SmartLockerLocationsControllerItem>,
        val errorMessage: String?,
        val isHideKeyboard: Boolean,
        val navigationTarget: NavigationTarget?
) : MvvmViewState {

    companion object {
        /**
         * Starts with no items, an empty keyword, no error and no pending navigation; loading and
         * keyboard hiding are both off.
         */
        fun initial(): SmartLockerLocationsViewState {
            return SmartLockerLocationsViewState(
                    isLoading = false,
                    searchKeyword = "",
                    controllerItems = emptyList(),
                    allResultControllerItems = emptyList(),
                    searchResultControllerItems = emptyList(),
                    errorMessage = null,
                    isHideKeyboard = false,
                    navigationTarget = null
            )
        }

        // Initial state with only a retry item shown
        fun error(): SmartLockerLocationsViewState {
            return initial().copy(
                    controllerItems = listOf(SmartLockerLocationsControllerItem.RetryItem)
            )
        }
    }

    /**
     * CLOSE is the only target; a null navigationTarget means no navigation is requested.
     */
    enum class NavigationTarget {
        CLOSE
    }
}

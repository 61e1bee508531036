/*
 * Holds the immutable snapshot of a screen listing consultation item types: loading and search
 * state, the items shown, items grouped per tab, the selected tab and UI flags. The companion
 * builds the starting state and an error state from it.
 */
package com.torrenor.gratus.ui.consultationitemtypes

import com.torrenor.gratus.core.MvvmViewState

data class ConsultationItemTypesViewState(
    val isLoading: Boolean,
    val searchKey: String?,
    val controllerItems: List<ConsultationItemTypesControllerItem>,
    val controllerItemsMap: Map<Tab, List<ConsultationItemTypesControllerItem>>,
    val errorMessage: String?,
    val tab: Tab,
    val isHideKeyboard: Boolean,
    val isScrollToTop: Boolean,
    val isSearchCompleted: Boolean
) : MvvmViewState {

    enum class Tab {
        DISPLAYED, TREATMENTS, PRODUCTS
    }

    companion object {
        /**
         * Starting state: not loading, no search key, no items, the DISPLAYED tab and every flag
         * false.
         */
        fun initial() = ConsultationItemTypesViewState(
            isLoading = false,
            searchKey = null,
            controllerItems = listOf(),
            controllerItemsMap = mapOf(),
            errorMessage = null,
            tab = Tab.DISPLAYED,
            isHideKeyboard = false,
            isScrollToTop = false,
            isSearchCompleted = false
        )

        /**
         * Built by copying initial(), so every flag stays false and errorMessage stays null; the
         * only item is RetryItem.
         */
        fun error(): ConsultationItemTypesViewState {
            return initial().copy(
                controllerItems = listOf(
                    ConsultationItemTypesControllerItem.RetryItem
                )
            )
        }
    }
}

/*
 * Immutable state for the dollar record screen: a loading flag, the rows to render, rows grouped
 * per tab, an optional error and the selected tab. initial() is an empty, non-loading state on
 * ALL.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord

import com.torrenor.gratus.core.MvvmViewState

data class GratusPassDollarRecordViewState(
    val isLoading: Boolean,
    val controllerItems: List<GratusPassDollarRecordControllerItem>,
    val controllerItemsMap: Map<Tab, List<GratusPassDollarRecordControllerItem>>,
    val errorMessage: String?,
    val tab: Tab
) : MvvmViewState {

    enum class Tab { ALL, REDEEMED, REWARD }

    companion object {
        fun initial() = GratusPassDollarRecordViewState(
            isLoading = false,
            controllerItems = emptyList(),
            controllerItemsMap = emptyMap(),
            errorMessage = null,
            tab = Tab.ALL
        )

        /**
         * Keeps initial's defaults, with errorMessage still null, but shows a single RetryItem as
         * the only row.
         */
        fun error() = initial().copy(
            controllerItems = listOf(
                GratusPassDollarRecordControllerItem.RetryItem
            )
        )
    }
}

/*
 * Holds the immutable screen state for an invoice list split into tabs, implementing MvvmViewState
 * so each change is made by copying. initial() builds the starting state with three tabs and the
 * first one selected. error() derives from initial() by swapping in a single retry item, so both
 * states share the same tab setup.
 */
package com.torrenor.gratus.ui.invoices

import androidx.annotation.StringRes
import com.torrenor.gratus.R
import com.torrenor.gratus.core.MvvmViewState

data class InvoicesViewState(
    val isLoading: Boolean,
    val controllerItems: List<InvoicesControllerItem>,
    val controllerItemsMap: Map<Int, List<InvoicesControllerItem>>,
    val errorMessage: String?,
    val tabs: List<Tab>
) : MvvmViewState {
    companion object {
        /**
         * Each tab pairs a title string resource with fixed filterId and appPageSectionId values;
         * only the first tab starts selected, and every badge starts at zero.
         */
        fun initial(): InvoicesViewState =
            InvoicesViewState(
                isLoading = false,
                controllerItems = listOf(),
                controllerItemsMap = mapOf(),
                errorMessage = null,
                tabs = listOf(
                    Tab(
                        isSelected = true,
                         filterId = 72,
                         titleStringResource = R.string.my_account_purchase_history_tab_all,
                         badge = 0,
                         appPageSectionId = 15747
                     ),
                    Tab(
                        isSelected = false,
                         filterId = 74,
                         titleStringResource = R.string.my_account_purchase_history_tab_awaiting_payment,
                         badge = 0,
                         appPageSectionId = 15748
                     ),
                    Tab(
                        isSelected = false,
                         filterId = 73,
                         titleStringResource = R.string.my_account_purchase_history_tab_paid,
                         badge = 0,
                         appPageSectionId = 15749
                     )
                )
            )

        /**
         * Because this starts from initial(), any tab selection or badge counts in the current
         * state are reset rather than kept.
         */
        fun error(): InvoicesViewState =
            initial().copy(
                controllerItems = listOf(InvoicesControllerItem.RetryItem)
            )
    }

    /**
     * Settings for one tab; as a data class, changing the selection means copying it with a
     * different isSelected.
     */
    data class Tab(
        val isSelected: Boolean,
        val filterId: Int,
        @StringRes val titleStringResource: Int,
        val badge: Int,
        val appPageSectionId: Int
    )

}

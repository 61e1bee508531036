/*
 * Immutable state for the delivery-method screen: title, loading flag, list items, error text,
 * bottom-button action and an optional navigation target. The factories give a blank start state
 * and a retry-only error state.
 */
package com.torrenor.gratus.ui.deliverymethods

import androidx.annotation.StringRes

data class DeliveryMethodsViewState(
    @StringRes val titleStringResource: Int,
    val isLoading: Boolean,
    val controllerItems: List<DeliveryMethodsControllerItem>,
    val errorMessage: String?,
    val btnAction: BtnAction,
    val navigationTarget: NavigationTarget?

) {
    companion object {
        fun initial() = DeliveryMethodsViewState(
            titleStringResource = 0,
            isLoading = false,
            controllerItems = emptyList(),
            errorMessage = null,
            btnAction = BtnAction.None,
            navigationTarget = null
        )

        /**
         * Keeps every other initial value, so errorMessage stays null and the title id stays 0;
         * only the list becomes the single retry item.
         */
        fun error() = initial().copy(
            controllerItems = listOf(DeliveryMethodsControllerItem.RetryItem)
        )
    }

    sealed class BtnAction {
        /**
         * Do nothing
         */
        object None : BtnAction()

        /**
         * The price arrives as display text, not a number.
         */
        data class ProceedCart(val totalPrice: String,
                               @StringRes val btnActionStringResource: Int)
            : BtnAction()

        object ConfirmRetentionDeliveryMethod : BtnAction()
    }

    /**
     * A null target in the state means no navigation is requested.
     */
    enum class NavigationTarget {
        FINISH_SELECT_DELIVERY
    }
}

/*
 * Immutable state for one screen: title and action-button text as string resource ids, a loading
 * flag, list items, a total price, an optional error message and an optional one-shot navigation
 * target. New states are built with copy() from initial() or error().
 */
package com.torrenor.gratus.ui.paymentmethods

import androidx.annotation.StringRes

data class PaymentMethodsViewState(
        @StringRes val titleStringResource: Int,
        val isLoading: Boolean,
        val controllerItems: List<PaymentMethodsControllerItem>,
        val totalPrice: String,
        val errorMessage: String?,
        @StringRes val btnActionStringResource: Int,
        val navigationTarget: NavigationTarget?
) {

    companion object {
        /**
         * Both resource ids start at 0, which Android never assigns to a real resource, so they
         * mean not yet set.
         */
        fun initial(): PaymentMethodsViewState {
            return PaymentMethodsViewState(
                    titleStringResource = 0,
                    isLoading = false,
                    controllerItems = emptyList(),
                    totalPrice = "",
                    errorMessage = null,
                    btnActionStringResource = 0,
                    navigationTarget = null
            )
        }

        /**
         * The only difference from initial() is that the list holds RetryItem alone, so a failure
         * shows up as a retry row while errorMessage stays null.
         */
        fun error(): PaymentMethodsViewState {
            return initial().copy(controllerItems = listOf(PaymentMethodsControllerItem.RetryItem))
        }
    }

    enum class NavigationTarget {
        FINISH_SELECT_CARD
    }
}

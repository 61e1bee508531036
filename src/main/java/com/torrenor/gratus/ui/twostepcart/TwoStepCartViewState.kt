/*
 * Models the two-step cart screen as one value holding loading, items, price, payment, JSON form
 * data, error and navigation. NavigationTarget carries one-off moves to the confirm step or to
 * adding a credit card. initial() gives the empty starting state.
 */
package com.torrenor.gratus.ui.twostepcart

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Immutable UI state for the two-step cart screen
 *
 * The class is immutable and contains the full picture of the UI state with default values
 * For imperative state (i.e. navigation events), the properties are optional.
 */
data class TwoStepCartViewState(
        val isLoading: Boolean,
        val controllerItems: List<TwoStepCartControllerItem>,
        val totalPrice: String,
        val selectedPaymentMethodId: Int,
        val tokenBraintree: String,
        val maskNumber: String,
        val paymentMethodNonce: String,
        val addCreditCardUrl: String,
        val shoppingCartFormJsonObject: JsonObject?,
        val termAndConditionIdsJsonArray: JsonArray?,
        val errorMessage: String?,
        val navigationTarget: NavigationTarget?,
        val itemTypeId: Int
){
    /**
     * Being sealed, a when over navigationTarget can cover both subtypes, with null meaning no
     * navigation is pending.
     */
    sealed class NavigationTarget {
        /**
         * Copies the payment fields of the state so the confirm step receives the method, token,
         * mask and nonce chosen here.
         */
        data class TwoStepConfirm(
                val selectedPaymentMethodId: Int,
                val tokenBraintree: String,
                val maskNumber: String,
                val paymentMethodNonce: String
        ) : NavigationTarget()

        data class AddCreditCard(
                val url: String
        ) : NavigationTarget()

    }
    companion object {
        /**
         * Uses -1 for no selected payment method or item type, empty strings for unset text, and
         * null for absent JSON, error and navigation.
         */
        fun initial(): TwoStepCartViewState = TwoStepCartViewState(
                isLoading = false,
                controllerItems = emptyList(),
                totalPrice = "",
                selectedPaymentMethodId = -1,
                tokenBraintree = "",
                maskNumber = "",
                paymentMethodNonce = "",
                addCreditCardUrl = "",
                shoppingCartFormJsonObject = null,
                termAndConditionIdsJsonArray = null,
                errorMessage = null,
                navigationTarget = null,
                itemTypeId = -1
        )
    }

}

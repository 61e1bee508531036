/*
 * Holds one immutable snapshot of the two-step cart confirmation screen: loading flag, list items,
 * price, payment and Braintree fields, cart form and terms JSON, an error message, a navigation
 * target and tracking data. Because it is a data class, copy() can change single fields and
 * equality compares every field.
 */
package com.torrenor.gratus.ui.twostepcartconfirm

import com.google.gson.JsonArray
import com.google.gson.JsonObject

data class TwoStepCartConfirmViewState(
    val isLoading: Boolean,
    val controllerItems: List<TwoStepCartConfirmControllerItem>,
    val totalPrice: String,
    val selectedPaymentMethodId: Int,
    val tokenBraintree: String,
    val maskNumber: String,
    val paymentMethodNonce: String,
    val shoppingCartFormJsonObject: JsonObject?,
    val termAndConditionIdsJsonArray: JsonArray?,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val itemTypeId: Int,
    val trackingObject: JsonObject?
) {

    /**
     * Sealed, so a when over targets must cover TwoStepThankYou, its only subclass.
     */
    sealed class NavigationTarget {

        data class TwoStepThankYou(val workOrderGuid: String) : NavigationTarget()
    }

    companion object {

        /**
         * Starts with loading off, -1 for both ids, empty strings and an empty item list, and
         * every nullable field null.
         */
        fun initial(): TwoStepCartConfirmViewState =
            TwoStepCartConfirmViewState(
                isLoading = false,
                controllerItems = emptyList(),
                totalPrice = "",
                selectedPaymentMethodId = -1,
                tokenBraintree = "",
                maskNumber = "",
                paymentMethodNonce = "",
                shoppingCartFormJsonObject = null,
                termAndConditionIdsJsonArray = null,
                errorMessage = null,
                navigationTarget = null,
                itemTypeId = -1,
                trackingObject = null
            )
    }
}

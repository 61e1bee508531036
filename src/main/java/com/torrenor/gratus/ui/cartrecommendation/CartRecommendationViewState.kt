/*
 * Describes one render of the screen: a loading flag, an optional error message and an optional
 * destination, which is either back to a cart of a given type or to a url.
 */
package com.torrenor.gratus.ui.cartrecommendation

import com.torrenor.gratus.config.ShoppingCartTypeId

data class CartRecommendationViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?
) {

    sealed class NavigationTarget {
        data class BackToCart(val shoppingCartTypeId: ShoppingCartTypeId) : NavigationTarget()
        data class DeepLink(val url: String) : NavigationTarget()
    }

    companion object {
        fun initial() = CartRecommendationViewState(
                isLoading = false,
                errorMessage = null,
                navigationTarget = null
        )

        /**
         * Returns the same state as initial(), with no error message set.
         */
        fun error() = initial()
    }
}

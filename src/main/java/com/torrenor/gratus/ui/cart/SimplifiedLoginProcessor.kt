/*
 * Starts the simplified-login flow by emitting a loading copy of the state first, then routing
 * each purchase-parameters emission by cart type; switchMap drops the previous route when new
 * parameters arrive.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.ObservableSource

internal class SimplifiedLoginProcessor(private val holder: CartProcessorHolder) :
    (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(previousState: CartViewState): ObservableSource<out CartViewState> {
        return holder.purchaseRepository.currentPurchaseParameters
            .switchMap(SimplifiedLoginPurchaseRouter(previousState, holder))
            // show loading while the cart type is resolved
            .startWith(
                previousState.copy(
                    isLoading = true,
                    isFromSimplifiedLoginFlow = true
                )
            )
    }
}

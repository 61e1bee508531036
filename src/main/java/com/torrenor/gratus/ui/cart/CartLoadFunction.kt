/*
 * Builds a new cart view state from a fetched subscription cart. The repository emits the cart,
 * and ShoppingCartTypeUpdater acts on each response. SubscriptionCartMapper turns it into an
 * items/cart/voucher triple, which CartStateMapper then converts into the state.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CartLoadFunction(
    private val holder: CartProcessorHolder
) : (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(viewState: CartViewState): ObservableSource<out CartViewState> {
        return holder.purchaseRepository
            .getShoppingCartForSubscription()
            .doOnNext {
                ShoppingCartTypeUpdater(holder)(it)
            }
            .map {
                SubscriptionCartMapper(viewState, holder)(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This runs after observeOn, so the state is built on the Android main thread.
                // Fetching and the first two steps run on the io scheduler.
                CartStateMapper(holder)(it)
            }
    }

}

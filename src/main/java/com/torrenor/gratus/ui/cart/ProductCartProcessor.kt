/*
 * Builds the product cart view state. It fetches the product cart, records its cart type and maps
 * it to controller items on an io thread. It then builds the final state on the main thread.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ProductCartProcessor(private val holder: CartProcessorHolder) : (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(viewState: CartViewState): ObservableSource<out CartViewState> {
        return holder.purchaseRepository.getShoppingCartForProduct()
                .doOnNext(SourceCartTypeAction(holder))
                .map(ProductCartControllerItemsMapper(viewState, holder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ProductCartStateMapper(holder))
    }
}

/*
 * Fetches the treatment shopping cart and turns each response into a cart view state.
 * ShoppingCartTypeSaver and TreatmentCartItemsMapper run on the io scheduler, and
 * TreatmentCartStateMapper runs on the main thread.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// to get shopping cart items for treatment
internal class TreatmentCartProcessor(private val holder: CartProcessorHolder) :
    (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(viewState: CartViewState): ObservableSource<out CartViewState> {
        return holder.purchaseRepository
            .getShoppingCartForTreatment(null, null)
            .doOnNext(ShoppingCartTypeSaver(holder))
            .map(TreatmentCartItemsMapper(holder, viewState))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(TreatmentCartStateMapper(holder))
    }

}

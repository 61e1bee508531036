/*
 * Builds the next cart view state from each emission of the current purchase parameters. Each
 * emission goes through the special offer loader and then filterApiError, and the result is mapped
 * against the state passed in.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CartStateLoader(
    private val holder: CartProcessorHolder
) : (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(previousState: CartViewState): ObservableSource<out CartViewState> {
        return holder.purchaseRepository.currentPurchaseParameters
            .flatMap(CartProcessorHolder.SpecialOfferLoader(holder))
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(SpecialOfferStateMapper(previousState, holder))
    }
}

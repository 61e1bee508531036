/*
 * Maps any purchase parameters to a stream that completes at once without emitting, so it
 * contributes no CartViewState.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource

private object EmptyPurchaseStateMapper : (PurchaseRepository.PurchaseParameters) -> ObservableSource<out CartViewState> {

    override fun invoke(it: PurchaseRepository.PurchaseParameters): ObservableSource<out CartViewState> = Observable.empty()
}

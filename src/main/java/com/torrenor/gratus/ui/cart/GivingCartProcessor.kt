package com.torrenor.gratus.ui.cart

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class GivingCartProcessor(private val holder: CartProcessorHolder) : (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(viewState: CartViewState): ObservableSource<out CartViewState> {
        // switchMap drops a pending terms lookup when a newer cart arrives; observeOn makes only
        // GivingCartStateMapper sure to run on the main thread.
        return holder.purchaseRepository.currentPurchaseParameters
                .flatMap(GivingCartPurchaseFetcher(holder))
                .map(CartResponseMapper(viewState, holder))
                .switchMap(TermsAndConditionsMapper(holder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(GivingCartStateMapper(holder))
    }
}

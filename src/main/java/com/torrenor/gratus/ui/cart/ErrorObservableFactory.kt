/*
 * Ignores the incoming view state and returns an Observable that fails at once with the error
 * captured at construction.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ErrorObservableFactory(private val error: Throwable) :
    Function1<CartViewState, ObservableSource<out CartViewState>> {
    override fun invoke(it: CartViewState): ObservableSource<out CartViewState> {
        return Observable.error(error)
    }

}

/*
 * Ignores the incoming cart state and emits only the error captured at construction, turning a
 * flatMap step into a failure.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CartErrorObservable(private val error: Throwable) : (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(it: CartViewState) : ObservableSource<out CartViewState> {
        return Observable.error(error)
    }
}

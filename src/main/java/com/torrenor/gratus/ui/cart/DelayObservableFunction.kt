/*
 * Returns the given observable with every emission shifted 1000 ms later; under RxJava's default,
 * errors are not delayed.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object DelayObservableFunction : (Observable<Any>) -> ObservableSource<*> {
    override fun invoke(observable: Observable<Any>): ObservableSource<*> {
        return observable.delay(1000, TimeUnit.MILLISECONDS)
    }
}

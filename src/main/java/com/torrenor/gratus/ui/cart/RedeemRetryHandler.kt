/*
 * Shaped as an RxJava retryWhen handler: it sends each error through RedeemRetryTimer, so only the
 * captured error leads to a delayed retry.
 */
package com.torrenor.gratus.ui.cart

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class RedeemRetryHandler(private val error: Throwable) :
    Function1<Observable<Throwable>, ObservableSource<*>> {
    override fun invoke(it: Observable<Throwable>): ObservableSource<*> {
        return it.flatMap(RedeemRetryTimer(error))
    }
}

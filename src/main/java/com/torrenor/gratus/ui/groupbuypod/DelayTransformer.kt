/*
 * Shifts every item the upstream Observable emits one second later, while RxJava's plain delay
 * passes an error on at once without waiting.
 */
package com.torrenor.gratus.ui.groupbuypod

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

private object DelayTransformer : Function1<Observable<Any>, ObservableSource<*>> {
    override fun invoke(upstream: Observable<Any>): ObservableSource<*> {
        return upstream.delay(1000, TimeUnit.MILLISECONDS)
    }
}

/*
 * Shifts each item of the incoming observable ten seconds later, 10000 ms written as a Long, while
 * errors pass through undelayed.
 */
package com.torrenor.gratus.ui.bookconsultation

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

object RepeatedDelay : (Observable<Any>) -> ObservableSource<*> {
    override fun invoke(repeated: Observable<Any>): ObservableSource<*> {
        return repeated.delay(10000L, TimeUnit.MILLISECONDS)
    }
}

/*
 * Delays each item of the incoming observable by 10000 ms, so subscribers see every emission ten
 * seconds later; errors are not delayed.
 */
package com.torrenor.gratus.ui.bookconsultation

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

object CompletedDelay : (Observable<Any>) -> ObservableSource<*> {
    override fun invoke(completed: Observable<Any>): ObservableSource<*> {
        return completed.delay(10000, TimeUnit.MILLISECONDS)
    }
}

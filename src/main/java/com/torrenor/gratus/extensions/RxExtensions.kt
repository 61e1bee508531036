/*
 * Rx helpers: non-200 responses become stream errors, += adds disposables, repeated or rapid items
 * are dropped, and a value can be emitted now and another later.
 */
package com.torrenor.gratus.extensions

import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.model.BaseResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun <T : BaseResponse> Observable<T>.filterApiError(): Observable<T> {
    return compose { upstream ->
        upstream.map { baseResponse ->
            if (baseResponse.responseCode != 200) {
                // Thrown inside map, this reaches subscribers as onError with the response message
                // and ends the stream.
                throw NetworkException(baseResponse.responseMessage)
            }
            baseResponse
        }
    }
}

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun <T> Observable<T>.preventDuplicateInput(): Observable<T> =
    compose { upstream -> upstream.distinctUntilChanged() }

fun <T> Observable<T>.preventMultipleClicks(
    time: Long = 500,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    scheduler: Scheduler = Schedulers.computation()
): Observable<T> {
    return compose {
        // Lets the first item through, then drops others until the window, 500 ms by default, has
        // passed.
        it.throttleFirst(time, timeUnit, scheduler)
    }
}

fun<T> pairWithDelay(
    immediate: T,
    delayed: () -> T,
    delay: Long,
    scheduler: Scheduler
): Observable<T> {
    // delayed() runs only when the timer fires, after immediate was emitted; then the stream
    // completes.
    return Observable.timer(delay, TimeUnit.MILLISECONDS, scheduler)
        .map { delayed() }
        .startWith(immediate)
}

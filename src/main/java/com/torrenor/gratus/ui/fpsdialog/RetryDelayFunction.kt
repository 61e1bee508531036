package com.torrenor.gratus.ui.fpsdialog

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

/**
 * Delays each completion signal by 2000 ms, so repeatWhen resubscribes two seconds after every
 * finished poll.
 */
val RetryDelayFunction: (Observable<Any>) -> ObservableSource<Any> =
        { observable -> observable.delay(2000, TimeUnit.MILLISECONDS) }

/*
 * Decides, for each error, whether to retry. It either emits after ten seconds, which lets a
 * retryWhen resubscribe, or re-emits the error to stop retrying.
 */
package com.torrenor.gratus.ui.cart

import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal class RedeemRetryTimer(private val original: Throwable) :
    Function1<Throwable, ObservableSource<out Long>> {
    override fun invoke(error: Throwable): ObservableSource<out Long> {
        // Throwable equality is identity unless a subclass overrides equals, so a new exception of
        // the same type is not retried.
        return if (error == original) {
            // retry after 10 seconds
            Logger.e("requesting redeem remark count down => trigger in next 10 seconds")
            Observable.timer(10000L, TimeUnit.MILLISECONDS)
        } else {
            Observable.error(error)
        }
    }
}

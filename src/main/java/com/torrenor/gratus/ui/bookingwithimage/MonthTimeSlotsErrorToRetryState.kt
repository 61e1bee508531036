/*
 * Logs a month time-slot failure and replaces the whole view state with the initial state holding
 * only a retry item, dropping all shown items.
 */
package com.torrenor.gratus.ui.bookingwithimage

import timber.log.Timber

internal object MonthTimeSlotsErrorToRetryState : (Throwable) -> BookingWithImageViewState {
    override fun invoke(it: Throwable): BookingWithImageViewState {
        Timber.e(it)
        return BookingWithImageViewState.initial()
            .copy(
                controllerItems = listOf(
                    BookingWithImageControllerItem.RetryItem
                )
            )
    }
}

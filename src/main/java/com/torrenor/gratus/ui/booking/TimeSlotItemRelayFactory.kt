/*
 * Returns a new PublishRelay of TimeSlotItem per call; like any PublishRelay, it replays nothing
 * to late subscribers.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay

internal object TimeSlotItemRelayFactory : () -> PublishRelay<BookingControllerItem.TimeSlotItem> {
    override fun invoke(): PublishRelay<BookingControllerItem.TimeSlotItem> = PublishRelay.create()
}

/*
 * Supplies a new PublishRelay of ClinicTimeSlotsItem each time it is invoked as a no-argument
 * function.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay

internal object ClinicTimeSlotsItemRelayFactory : () -> PublishRelay<BookingControllerItem.ClinicTimeSlotsItem> {
    override fun invoke(): PublishRelay<BookingControllerItem.ClinicTimeSlotsItem> = PublishRelay.create()
}

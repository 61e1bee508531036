/*
 * As a no-argument function object, it can be passed wherever a relay supplier is expected; each
 * call makes a new TreatmentClinicCenterItem relay.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay

internal object TreatmentClinicCenterItemRelayFactory : () -> PublishRelay<BookingControllerItem.TreatmentClinicCenterItem> {
    override fun invoke(): PublishRelay<BookingControllerItem.TreatmentClinicCenterItem> = PublishRelay.create()
}

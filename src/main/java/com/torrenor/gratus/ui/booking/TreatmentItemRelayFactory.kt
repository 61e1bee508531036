/*
 * Produces a new PublishRelay of TreatmentItem; a relay passes values on but never signals an
 * error or completion.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay

internal object TreatmentItemRelayFactory : () -> PublishRelay<BookingControllerItem.TreatmentItem> {
    override fun invoke(): PublishRelay<BookingControllerItem.TreatmentItem> = PublishRelay.create()
}

/*
 * Makes a new PriceItem PublishRelay on each call. Events emitted before a subscriber arrives are
 * not replayed.
 */
package com.torrenor.gratus.ui.treatment

import com.jakewharton.rxrelay2.PublishRelay

internal object PriceItemRelayFactory :
        () -> PublishRelay<TreatmentControllerItem.PriceItem> {
    override fun invoke(): PublishRelay<TreatmentControllerItem.PriceItem> {
        return PublishRelay.create<TreatmentControllerItem.PriceItem>()
    }
}

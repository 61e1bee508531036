/*
 * Makes a new KolShare PublishRelay on each call. Events emitted before a subscriber arrives are
 * not replayed.
 */
package com.torrenor.gratus.ui.treatment

import com.jakewharton.rxrelay2.PublishRelay

internal object KolShareRelayFactory :
        () -> PublishRelay<TreatmentControllerItem.KolShare> {
    override fun invoke(): PublishRelay<TreatmentControllerItem.KolShare> {
        return PublishRelay.create<TreatmentControllerItem.KolShare>()
    }
}

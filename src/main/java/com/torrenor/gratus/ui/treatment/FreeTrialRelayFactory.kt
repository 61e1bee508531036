/*
 * Makes a new FreeTrial PublishRelay on each call. Events emitted before a subscriber arrives are
 * not replayed.
 */
package com.torrenor.gratus.ui.treatment

import com.jakewharton.rxrelay2.PublishRelay

internal object FreeTrialRelayFactory :
        () -> PublishRelay<TreatmentControllerItem.FreeTrial> {
    override fun invoke(): PublishRelay<TreatmentControllerItem.FreeTrial> {
        return PublishRelay.create<TreatmentControllerItem.FreeTrial>()
    }
}

/*
 * Makes a new BtnAction PublishRelay on each call. Events reach only subscribers present at
 * emission.
 */
package com.torrenor.gratus.ui.treatment

import com.jakewharton.rxrelay2.PublishRelay

internal object BtnActionRelayFactory : () -> PublishRelay<TreatmentControllerItem.BtnAction> {
    override fun invoke(): PublishRelay<TreatmentControllerItem.BtnAction> {
        return PublishRelay.create<TreatmentControllerItem.BtnAction>()
    }
}

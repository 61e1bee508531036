/*
 * Makes a new PublishRelay pairing a TreatmentPart with a JsonObject on each call. Each relay
 * delivers only to subscribers present at emission.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Pair

internal object TreatmentPartJsonRelayFactory :
        () -> PublishRelay<Pair<TreatmentControllerItem.TreatmentPart, JsonObject>> {
    override fun invoke(): PublishRelay<Pair<TreatmentControllerItem.TreatmentPart, JsonObject>> {
        return PublishRelay.create<Pair<TreatmentControllerItem.TreatmentPart, JsonObject>>()
    }
}

/*
 * Makes a new PublishRelay pairing a SliderItem with a JsonObject on each call. Each relay
 * delivers only to subscribers present at emission.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Pair

internal object SliderItemJsonRelayFactory :
        () -> PublishRelay<Pair<TreatmentControllerItem.SliderItem, JsonObject>> {
    override fun invoke(): PublishRelay<Pair<TreatmentControllerItem.SliderItem, JsonObject>> {
        return PublishRelay.create<Pair<TreatmentControllerItem.SliderItem, JsonObject>>()
    }
}

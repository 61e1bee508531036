/*
 * Creates and returns a new PublishRelay per invocation that carries a treatment zone contents
 * object together with two integers, packed into a Triple.
 */
package com.torrenor.gratus.ui.explore

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import kotlin.Triple

object TreatmentZoneContentRelayFactory : () -> PublishRelay<Triple<GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone, Int, Int>> {
    override fun invoke(): PublishRelay<Triple<GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone, Int, Int>> =
            PublishRelay.create()
}

/*
 * Each call creates a new PublishRelay of Quadruples of three Strings and a TrackingObject; values
 * go only to subscribers present when accepted.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject

internal object TrackingQuadrupleRelaySupplier: () -> PublishRelay<Quadruple<String, String, String, TrackingObject>> {
    override fun invoke(): PublishRelay<Quadruple<String, String, String, TrackingObject>> {
        return PublishRelay.create()
    }
}

/*
 * Each invoke builds a new PublishRelay carrying a Quadruple of three String values and a
 * TrackingObject; accepted values go only to current subscribers.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject

object TrackingObjectRelayFactory : () -> PublishRelay<Quadruple<String, String, String, TrackingObject>> {
    override fun invoke(): PublishRelay<Quadruple<String, String, String, TrackingObject>> =
            PublishRelay.create<Quadruple<String, String, String, TrackingObject>>()
}

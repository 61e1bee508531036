/*
 * Each call returns a new PublishRelay of Quadruple made of three Strings and a TrackingObject.
 * Events accepted before anyone subscribes are not kept.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject

@JvmSuppressWildcards
internal object TrackingTripleRelayProvider
    : () -> PublishRelay<Quadruple<String, String, String, TrackingObject>> {
    override fun invoke(): PublishRelay<Quadruple<String, String, String, TrackingObject>> {
        return PublishRelay.create<Quadruple<String, String, String, TrackingObject>>()
    }
}

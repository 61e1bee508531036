/*
 * Supplies a new PublishRelay for five-float tuples, used as the lazy initializer of the face box
 * relay.
 */
package com.torrenor.gratus.core

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.tuples.Quintuple

internal val FaceBoxRelaySupplier: () -> PublishRelay<Quintuple<Float, Float, Float, Float, Float>> =
    { PublishRelay.create() }

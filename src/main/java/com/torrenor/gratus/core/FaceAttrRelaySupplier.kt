/*
 * Supplies a new PublishRelay for seven-float tuples, used as the lazy initializer of the face
 * attribute relay.
 */
package com.torrenor.gratus.core

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.tuples.Septuple

internal val FaceAttrRelaySupplier: () -> PublishRelay<Septuple<Float, Float, Float, Float, Float, Float, Float>> =
    {
        PublishRelay.create()
    }

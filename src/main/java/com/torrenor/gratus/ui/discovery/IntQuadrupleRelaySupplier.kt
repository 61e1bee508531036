/*
 * Each call creates a new PublishRelay of Quadruple values holding three Ints and a Boolean, with
 * no replay for late subscribers.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.tuples.Quadruple

internal object IntQuadrupleRelaySupplier: () -> PublishRelay<Quadruple<Int, Int, Int, Boolean>> {
    override fun invoke(): PublishRelay<Quadruple<Int, Int, Int, Boolean>> {
        return PublishRelay.create()
    }
}

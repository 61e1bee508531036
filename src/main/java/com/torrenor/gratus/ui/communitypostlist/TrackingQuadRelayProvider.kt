/*
 * Each call returns a new PublishRelay of Quadruple made of three Ints and a Boolean, delivering
 * only to current subscribers.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.tuples.Quadruple

@JvmSuppressWildcards
internal object TrackingQuadRelayProvider : () -> PublishRelay<Quadruple<Int, Int, Int, Boolean>> {
    override fun invoke(): PublishRelay<Quadruple<Int, Int, Int, Boolean>> {
        return PublishRelay.create<Quadruple<Int, Int, Int, Boolean>>()
    }
}

/*
 * Each call returns a new PublishRelay of (Int, Int, Boolean) triples, which replays nothing to
 * late subscribers.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object BooleanTripleRelaySupplier : () -> PublishRelay<Triple<Int, Int, Boolean>> {
    override fun invoke(): PublishRelay<Triple<Int, Int, Boolean>> {
        return PublishRelay.create()
    }
}

package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Each call returns a new relay, so callers never share emitted triples.
 */
internal object TripleRelayFactory : () -> PublishRelay<Triple<Int, Int, String>> {
    override fun invoke(): PublishRelay<Triple<Int, Int, String>> {
        return PublishRelay.create()
    }
}

package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * A new relay per call; it never replays strings sent before subscription.
 */
internal object StringRelayProvider : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create()
    }
}

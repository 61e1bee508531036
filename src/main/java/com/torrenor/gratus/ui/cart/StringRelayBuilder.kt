package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Each call yields a new relay; strings emitted before subscribing are lost.
 */
internal object StringRelayBuilder : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create()
    }
}

package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Each invocation yields a new relay with no replay of earlier strings.
 */
internal object StringRelayFactory : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create()
    }
}

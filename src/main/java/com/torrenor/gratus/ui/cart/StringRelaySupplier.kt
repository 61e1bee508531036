package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Returns a distinct relay each time, so emissions never cross instances.
 */
internal object StringRelaySupplier : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create()
    }
}

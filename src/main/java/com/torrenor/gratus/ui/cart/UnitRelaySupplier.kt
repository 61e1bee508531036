package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Each call returns a new relay, never terminated by completion or error.
 */
internal object UnitRelaySupplier : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}

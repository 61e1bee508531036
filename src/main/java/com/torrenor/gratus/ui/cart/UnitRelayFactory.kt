package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Returns a new relay per call; it never completes or errors.
 */
internal object UnitRelayFactory : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}

/*
 * Supplies a new PublishRelay of Unit on each invoke, used through its shared instance as a lazy
 * initializer.
 */
package com.torrenor.gratus.ui.inbodyreports

import com.jakewharton.rxrelay2.PublishRelay

internal class RetryRelaySupplier private constructor() : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }

    companion object {
        val instance = RetryRelaySupplier()
    }
}

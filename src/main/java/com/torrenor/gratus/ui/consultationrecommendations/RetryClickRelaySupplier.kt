/*
 * Creates a new Unit PublishRelay on each call, used as the lazy initializer for retry clicks.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import com.jakewharton.rxrelay2.PublishRelay

internal object RetryClickRelaySupplier : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}

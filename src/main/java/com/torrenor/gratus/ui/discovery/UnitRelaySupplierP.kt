/*
 * Returns a fresh PublishRelay<Unit> each time, emitting only to current subscribers.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object UnitRelaySupplierP: () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}

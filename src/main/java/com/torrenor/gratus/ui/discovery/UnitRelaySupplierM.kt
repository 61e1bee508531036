/*
 * Builds a separate Unit PublishRelay per call; late subscribers miss earlier signals.
 */
package com.torrenor.gratus.ui.discovery

import com.jakewharton.rxrelay2.PublishRelay

internal object UnitRelaySupplierM: () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }
}

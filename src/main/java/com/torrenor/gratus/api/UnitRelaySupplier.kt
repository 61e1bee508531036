/*
 * Creates a new PublishRelay<Unit> on each invoke, a stream whose events carry no data.
 */
package com.torrenor.gratus.api

import com.jakewharton.rxrelay2.PublishRelay

private class UnitRelaySupplier : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create()
    }

    companion object {
        val instance = UnitRelaySupplier()
    }
}

/*
 * Function object that yields Unit PublishRelays; the private constructor leaves instance as its
 * only object.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import com.jakewharton.rxrelay2.PublishRelay

internal class UnitRelayProvider private constructor() : () -> PublishRelay<@JvmSuppressWildcards Unit> {

    companion object {
        val instance: UnitRelayProvider = UnitRelayProvider()
    }

    /**
     * Each call creates a separate relay.
     */
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create<Unit>()
}

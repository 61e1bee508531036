/*
 * Function object that yields string PublishRelays; the private constructor leaves instance as its
 * only object.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import com.jakewharton.rxrelay2.PublishRelay

internal class StringRelayProvider private constructor() : () -> PublishRelay<@JvmSuppressWildcards String> {

    companion object {
        val instance: StringRelayProvider = StringRelayProvider()
    }

    /**
     * Each call creates a separate relay.
     */
    override fun invoke(): PublishRelay<String> = PublishRelay.create<String>()
}

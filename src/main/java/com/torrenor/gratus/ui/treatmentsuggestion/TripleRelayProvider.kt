/*
 * Function object that yields PublishRelays of (Int, Int, String) triples; the private constructor
 * leaves instance as its only object.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import com.jakewharton.rxrelay2.PublishRelay

internal class TripleRelayProvider private constructor() : () -> PublishRelay<Triple<@JvmSuppressWildcards Int, @JvmSuppressWildcards Int, String>> {

    companion object {
        val instance: TripleRelayProvider = TripleRelayProvider()
    }

    /**
     * Each call creates a separate relay.
     */
    override fun invoke(): PublishRelay<Triple<Int, Int, String>> = PublishRelay.create<Triple<Int, Int, String>>()
}

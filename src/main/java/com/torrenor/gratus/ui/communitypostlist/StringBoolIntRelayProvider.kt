/*
 * Each call returns a new PublishRelay of (String, Boolean, Int) triples, with no replay.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object StringBoolIntRelayProvider : () -> PublishRelay<Triple<String, Boolean, Int>> {
    override fun invoke(): PublishRelay<Triple<String, Boolean, Int>> {
        return PublishRelay.create<Triple<String, Boolean, Int>>()
    }
}

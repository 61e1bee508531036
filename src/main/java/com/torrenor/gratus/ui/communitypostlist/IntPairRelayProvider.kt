/*
 * Each call returns a new PublishRelay of Int pairs, with nothing replayed to late subscribers.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object IntPairRelayProvider : () -> PublishRelay<Pair<Int, Int>> {
    override fun invoke(): PublishRelay<Pair<Int, Int>> {
        return PublishRelay.create<Pair<Int, Int>>()
    }
}

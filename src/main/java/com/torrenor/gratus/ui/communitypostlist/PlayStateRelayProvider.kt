/*
 * Each call returns a new PublishRelay of (Int, Boolean) pairs for play-state events.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object PlayStateRelayProvider : () -> PublishRelay<Pair<Int, Boolean>> {
    override fun invoke(): PublishRelay<Pair<Int, Boolean>> {
        return PublishRelay.create<Pair<Int, Boolean>>()
    }
}

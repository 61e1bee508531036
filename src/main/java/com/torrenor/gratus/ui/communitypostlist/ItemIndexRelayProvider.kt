/*
 * Each call returns a new PublishRelay of Int for item index events.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object ItemIndexRelayProvider : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create<Int>()
    }
}

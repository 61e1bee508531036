/*
 * Each call returns a new PublishRelay of Int for sorting index events.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object SortingIndexRelayProvider : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create<Int>()
    }
}

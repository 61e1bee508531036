/*
 * Each call to this function object returns a new PublishRelay of Int, so separate callers never
 * share banner index events.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object BannerIndexRelayProvider : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> {
        return PublishRelay.create<Int>()
    }
}

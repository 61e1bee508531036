/*
 * Each call returns a new PublishRelay of Unit, which carries the signal that an event happened
 * and no data.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object RefreshRelayProvider : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create<Unit>()
    }
}

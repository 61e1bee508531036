/*
 * Each call returns a new PublishRelay of String for URL events, with no replay.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object UrlRelayProvider : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create<String>()
    }
}

/*
 * Each call returns a new PublishRelay of String for title events.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object TitleRelayProvider : () -> PublishRelay<String> {
    override fun invoke(): PublishRelay<String> {
        return PublishRelay.create<String>()
    }
}

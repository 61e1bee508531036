package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Java callers see the exact function type, with no wildcard generics.
 */
@JvmSuppressWildcards
internal object BtnActionRelayProvider : () -> PublishRelay<CommunityPostListControllerItem.BtnAction> {
    /**
     * Each call creates a fresh relay, and nothing emitted is ever replayed.
     */
    override fun invoke(): PublishRelay<CommunityPostListControllerItem.BtnAction> {
        return PublishRelay.create<CommunityPostListControllerItem.BtnAction>()
    }
}

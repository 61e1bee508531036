/*
 * Each call returns a new PublishRelay of GroupBuyButton, which delivers only to subscribers
 * present when an item is accepted.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object GroupBuyButtonRelayProvider : () -> PublishRelay<CommunityPostListControllerItem.GroupBuyButton> {
    override fun invoke(): PublishRelay<CommunityPostListControllerItem.GroupBuyButton> {
        return PublishRelay.create<CommunityPostListControllerItem.GroupBuyButton>()
    }
}

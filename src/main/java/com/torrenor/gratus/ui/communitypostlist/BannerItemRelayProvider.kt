/*
 * Each call returns a new BehaviorRelay of BannerItem, which replays the latest accepted item to
 * each new subscriber.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.BehaviorRelay

@JvmSuppressWildcards
internal object BannerItemRelayProvider : () -> BehaviorRelay<CommunityPostListControllerItem.BannerItem> {
    override fun invoke(): BehaviorRelay<CommunityPostListControllerItem.BannerItem> {
        return BehaviorRelay.create<CommunityPostListControllerItem.BannerItem>()
    }
}

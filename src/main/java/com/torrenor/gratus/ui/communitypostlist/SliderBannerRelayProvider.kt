/*
 * Each call returns a new PublishRelay of triples made of two Ints and a SliderBannerItem, which
 * delivers only to current subscribers.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

@JvmSuppressWildcards
internal object SliderBannerRelayProvider : () -> PublishRelay<Triple<Int, Int, CommunityPostListControllerItem.SliderBannerItem>> {
    override fun invoke(): PublishRelay<Triple<Int, Int, CommunityPostListControllerItem.SliderBannerItem>> {
        return PublishRelay.create<Triple<Int, Int, CommunityPostListControllerItem.SliderBannerItem>>()
    }
}

/*
 * Supplies a new replay relay for banner items each time it is invoked.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.ReplayRelay

internal object BannerRelaySupplier : () -> ReplayRelay<CommunityPostListControllerItem.BannerItem> {
    /**
     * Size two keeps only the latest two banners for replay to new subscribers.
     */
    override fun invoke(): ReplayRelay<CommunityPostListControllerItem.BannerItem> =
            ReplayRelay.createWithSize(2)
}

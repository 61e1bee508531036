/*
 * Builds a fresh relay that replays at most the two latest banners to each new subscriber.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.ReplayRelay

object BannerRelaySupplier : () -> ReplayRelay<ProductControllerItem.Banner> {
    override fun invoke() = ReplayRelay.createWithSize<ProductControllerItem.Banner>(2)
}

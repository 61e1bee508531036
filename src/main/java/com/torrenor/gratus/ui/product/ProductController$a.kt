/*
 * Hands out a new BehaviorRelay of Banner items per invoke call; a BehaviorRelay replays its
 * latest Banner to each new subscriber.
 */
package com.torrenor.gratus.ui.product

import com.jakewharton.rxrelay2.BehaviorRelay

internal class BannerRelayFactory private constructor() : Function0<BehaviorRelay<ProductControllerItem.Banner>> {

    override fun invoke(): BehaviorRelay<ProductControllerItem.Banner> = BehaviorRelay.create()

    companion object {
        val instance = BannerRelayFactory()
    }
}

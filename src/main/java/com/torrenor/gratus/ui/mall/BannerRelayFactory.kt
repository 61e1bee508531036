/*
 * Implements Function0 so it can be passed as a () -> relay; each call builds a new BehaviorRelay,
 * which replays the latest banner to new subscribers.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.BehaviorRelay

internal object BannerRelayFactory
    : Function0<BehaviorRelay<MallControllerItem.BannerItem>> {
    override fun invoke(): BehaviorRelay<MallControllerItem.BannerItem> = BehaviorRelay.create()
}

/*
 * Each call creates a new BehaviorRelay of banner items, so a subscriber gets the latest accepted
 * banner, if any, when it subscribes.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.BehaviorRelay

internal object BannerItemBehaviorRelaySupplier :
    () -> BehaviorRelay<NewGratusPassPlanLandingControllerItem.BannerItem> {
    override fun invoke(): BehaviorRelay<NewGratusPassPlanLandingControllerItem.BannerItem> = BehaviorRelay.create()
}

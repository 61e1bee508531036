/*
 * Each call returns a new PublishRelay of banner items; subscribers see only banners accepted
 * after they subscribe.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.PublishRelay

internal object BannerItemRelaySupplier :
    () -> PublishRelay<NewGratusPassPlanLandingControllerItem.BannerItem> {
    override fun invoke(): PublishRelay<NewGratusPassPlanLandingControllerItem.BannerItem> = PublishRelay.create()
}

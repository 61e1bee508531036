/*
 * Each invoke returns a new PublishRelay of slider banner items; it keeps no value for late
 * subscribers.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object SliderBannerItemRelayFactory : () -> PublishRelay<CommunityControllerItem.SliderBannerItem> {
    override fun invoke(): PublishRelay<CommunityControllerItem.SliderBannerItem> =
            PublishRelay.create<CommunityControllerItem.SliderBannerItem>()
}

/*
 * Each invoke builds a new PublishRelay for recommended product items, delivering each accepted
 * value only to subscribers attached at that moment.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object RecommendedProductItemRelayFactory : () -> PublishRelay<CommunityControllerItem.CommunityRecommendedProductItem> {
    override fun invoke(): PublishRelay<CommunityControllerItem.CommunityRecommendedProductItem> =
            PublishRelay.create<CommunityControllerItem.CommunityRecommendedProductItem>()
}

/*
 * Each invoke builds a new PublishRelay of discovery community post items, which delivers values
 * only to subscribers attached when accept is called.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem

object CommunityPostItemRelayFactory : () -> PublishRelay<DiscoveryControllerItem.CommunityPostItem> {
    override fun invoke(): PublishRelay<DiscoveryControllerItem.CommunityPostItem> =
            PublishRelay.create<DiscoveryControllerItem.CommunityPostItem>()
}

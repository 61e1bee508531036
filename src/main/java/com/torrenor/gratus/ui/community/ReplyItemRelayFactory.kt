/*
 * Each invoke returns a new PublishRelay carrying reply items paired with an Int; relays are never
 * shared.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object ReplyItemRelayFactory : () -> PublishRelay<Pair<CommunityControllerItem.ReplyItem, Int>> {
    override fun invoke(): PublishRelay<Pair<CommunityControllerItem.ReplyItem, Int>> =
            PublishRelay.create<Pair<CommunityControllerItem.ReplyItem, Int>>()
}

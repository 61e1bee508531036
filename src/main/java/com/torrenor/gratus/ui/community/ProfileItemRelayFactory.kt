/*
 * Each invoke returns a new PublishRelay of profile items; values reach only current subscribers.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object ProfileItemRelayFactory : () -> PublishRelay<CommunityControllerItem.ProfileItem> {
    override fun invoke(): PublishRelay<CommunityControllerItem.ProfileItem> =
            PublishRelay.create<CommunityControllerItem.ProfileItem>()
}

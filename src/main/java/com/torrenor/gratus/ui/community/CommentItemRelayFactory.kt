/*
 * Each invoke returns a new PublishRelay carrying comment items paired with an Int, so callers get
 * separate relays.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object CommentItemRelayFactory : () -> PublishRelay<Pair<CommunityControllerItem.CommentItem, Int>> {
    override fun invoke(): PublishRelay<Pair<CommunityControllerItem.CommentItem, Int>> =
            PublishRelay.create<Pair<CommunityControllerItem.CommentItem, Int>>()
}

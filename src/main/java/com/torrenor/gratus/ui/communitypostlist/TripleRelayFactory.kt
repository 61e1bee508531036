/*
 * Each call creates a new PublishRelay of (Int, Int, Boolean) triples, the same shape
 * CommunityBannerLookup accepts.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

object TripleRelayFactory : () -> PublishRelay<Triple<Int, Int, Boolean>> {
    override fun invoke(): PublishRelay<Triple<Int, Int, Boolean>> = PublishRelay.create()
}

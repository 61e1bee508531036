/*
 * Predicate that returns true only for a CommunityRecommendChannelSection and false for every
 * other item.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityRecommendChannelSection

internal object RecommendChannelSectionMatcher : Function1<DiscoveryControllerItem, Boolean> {
    override fun invoke(t: DiscoveryControllerItem): Boolean {
        return t is CommunityRecommendChannelSection
    }
}

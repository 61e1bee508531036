/*
 * Predicate that returns true only for a CommunityListingSection and false for every other item.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityListingSection

internal object ListingSectionMatcher : Function1<DiscoveryControllerItem, Boolean> {
    override fun invoke(t: DiscoveryControllerItem): Boolean {
        return t is CommunityListingSection
    }
}

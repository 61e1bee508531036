/*
 * Predicate that returns true only for a CommunityFilterSortingSection and false for every other
 * item.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityFilterSortingSection

internal object FilterSortingSectionMatcher : Function1<DiscoveryControllerItem, Boolean> {
    override fun invoke(t: DiscoveryControllerItem): Boolean {
        return t is CommunityFilterSortingSection
    }
}

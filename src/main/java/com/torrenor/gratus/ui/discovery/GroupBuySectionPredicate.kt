/*
 * Returns true only for GroupBuySection controller items; every other item type yields false.
 */
package com.torrenor.gratus.ui.discovery

internal object GroupBuySectionPredicate : Function1<DiscoveryControllerItem, Boolean> {
    override fun invoke(it: DiscoveryControllerItem): Boolean = it is DiscoveryControllerItem.GroupBuySection
}

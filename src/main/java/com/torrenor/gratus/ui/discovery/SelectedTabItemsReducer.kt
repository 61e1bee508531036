/*
 * Rebuilds controllerItems from controllerItemsMap for the selected tab. It takes the first tab
 * whose isSelected is true, then the first map key whose id equals that tab's id. If no key
 * matches or the map has no entry for it, controllerItems becomes an empty list.
 */
package com.torrenor.gratus.ui.discovery

internal object SelectedTabItemsReducer : Function1<DiscoveryViewState, DiscoveryViewState> {
    override fun invoke(previousState: DiscoveryViewState): DiscoveryViewState = previousState
            .controllerItemsMap.keys
            // compare the item id instead of item object equality
            .find { it?.id == previousState.tabs.find { it?.isSelected == true }?.id }
            .let { selectedTab ->
                previousState
                        .copy(controllerItems = selectedTab
                                ?.let { tab ->
                                    previousState.controllerItemsMap[tab]
                                }
                                ?: emptyList())
            }
}

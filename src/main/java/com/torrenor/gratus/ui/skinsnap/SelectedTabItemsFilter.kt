/*
 * Rebuilds controllerItems from the state's own data. The id of the first selected tab picks a key
 * in controllerItemsMap, and that key's list replaces controllerItems in a copy of the state.
 */
package com.torrenor.gratus.ui.skinsnap

internal object SelectedTabItemsFilter: (SkinSnapViewState) -> SkinSnapViewState {

    override operator fun invoke(previousState: SkinSnapViewState): SkinSnapViewState {
        val tabsSelectedId: String? = previousState.tabs.firstOrNull { it.isSelected }?.id
        val selectedTab: SkinSnapViewState.Tab.AI? =
            previousState.controllerItemsMap.keys.firstOrNull { it.id == tabsSelectedId }
        val items: List<SkinSnapControllerItem> =
            selectedTab?.let {
                previousState.controllerItemsMap[it]
            } ?: emptyList()
        return previousState.copy(controllerItems = items)
    }

}

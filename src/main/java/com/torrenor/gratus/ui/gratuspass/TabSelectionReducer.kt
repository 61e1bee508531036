/*
 * Reduces the view state by looking up the selected tab in controllerItemsMap and btnActionsMap,
 * matching map keys to the tab by id rather than by equality.
 */
package com.torrenor.gratus.ui.gratuspass

// Shows the controller items and button action of the selected tab
internal val TabSelectionReducer: (GratusPassViewState) -> GratusPassViewState = {
    with(it) {
        // If several tabs are selected, the first one wins; if none is, the id is null.
        val selectedTabId = tabs.firstOrNull { it.isSelected }?.id
        val selectedTab = controllerItemsMap.keys.firstOrNull { it.id == selectedTabId }
        // With no matching tab, the items fall back to an empty list and the action to
        // BtnAction.None.
        val controllerItems = selectedTab?.let { controllerItemsMap[it] } ?: listOf()
        val btnAction = selectedTab?.let { btnActionsMap[it] } ?: GratusPassViewState.BtnAction.None
        copy(controllerItems = controllerItems, btnAction = btnAction)
    }
}

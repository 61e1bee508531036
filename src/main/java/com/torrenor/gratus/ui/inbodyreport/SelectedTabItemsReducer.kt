/*
 * Sets controllerItems to the items mapped for the first tab marked selected, matching map keys by
 * id, with every other state field copied unchanged.
 */
package com.torrenor.gratus.ui.inbodyreport

internal object SelectedTabItemsReducer : (InBodyReportViewState) -> InBodyReportViewState {
    override fun invoke(previousState: InBodyReportViewState): InBodyReportViewState {
        val selectedTabCategoryId = previousState.tabs.find { it.isSelected }?.id

        val selectedTab = previousState.controllerItemsMap.keys.find { it.id == selectedTabCategoryId }
        // When no key matches, the items become an empty list.
        val selectedTabItems = selectedTab?.let { previousState.controllerItemsMap[it] }.orEmpty()

        return previousState.copy(
            controllerItems = selectedTabItems
        )
    }
}

package com.torrenor.gratus.ui.invoices

internal class SelectedTabFilter : (InvoicesViewState) -> InvoicesViewState {

    override fun invoke(
        previousState: InvoicesViewState
    ): InvoicesViewState {
        // Copies the selected tab's list into controllerItems, or an empty list before its data has loaded.
        // first throws if no tab is selected; if several are, the earliest wins.
        return previousState
            .let { aCopy ->
                previousState.copy(
                    controllerItems = (
                        previousState
                            .tabs
                            .first { it.isSelected }
                            .filterId
                            .let { selectedTabFilterId ->
                                previousState
                                    .controllerItemsMap[selectedTabFilterId]
                            }
                            ?: emptyList()
                        )
                )
            }
    }

    companion object {
        val instance = SelectedTabFilter()
    }
}

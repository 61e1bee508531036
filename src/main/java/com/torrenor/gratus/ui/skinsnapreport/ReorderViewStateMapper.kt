/*
 * Returns a copy of the view state whose controller items are in display order, with every other
 * field unchanged.
 */
package com.torrenor.gratus.ui.skinsnapreport

/**
 * Sorts the controller items by their `toOrdinal()` value.
 */
internal class ReorderViewStateMapper :
    Function1<SkinSnapReportViewState, SkinSnapReportViewState> {
    override fun invoke(viewState: SkinSnapReportViewState): SkinSnapReportViewState {
        // sortedBy is stable, so items with equal ordinals keep their earlier relative order.
        val sorted = viewState.controllerItems.sortedBy { it.toOrdinal() }
        return viewState.copy(
            controllerItems = sorted
        )
    }

    companion object {
        @JvmField val instance = ReorderViewStateMapper()
    }
}

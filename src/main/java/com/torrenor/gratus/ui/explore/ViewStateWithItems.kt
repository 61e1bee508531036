/*
 * Produces a loaded state from the captured previous state and items; the argument passed to
 * invoke is ignored and tagIds cleared.
 */
package com.torrenor.gratus.ui.explore

class ViewStateWithItems(
    private val previousState: ExploreViewState,
    private val items: List<ExploreControllerItem>
) : (ExploreViewState) -> ExploreViewState {
    override fun invoke(it: ExploreViewState) = previousState.copy(
            isLoading = false,
            controllerItems = items,
            isLoaded = true,
            tagIds = null
    )
}

/*
 * Puts a freshly built item list into the captured view state, ends loading and clears any error
 * message.
 */
package com.torrenor.gratus.ui.moremenu

internal class MenuViewStateUpdater(private val viewState: MoreMenuViewState) :
    Function1<List<MoreMenuControllerItem>, MoreMenuViewState> {

    override fun invoke(p1: List<MoreMenuControllerItem>): MoreMenuViewState {
        return viewState.copy(
            isLoading = false,
            controllerItems = p1,
            errorMessage = null
        )
    }
}

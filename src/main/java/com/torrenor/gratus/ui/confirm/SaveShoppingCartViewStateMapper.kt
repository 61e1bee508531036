package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.model.tuples.Quadruple

class SaveShoppingCartViewStateMapper(private val viewModel: ConfirmViewModel) : (Quadruple<String, String, out ConfirmViewState.NavigationTarget?, ConfirmViewModel.Info?>) -> ConfirmViewState {

    override fun invoke(quadruple: Quadruple<String, String, out ConfirmViewState.NavigationTarget?, ConfirmViewModel.Info?>): ConfirmViewState {
        val (message, error, destination, info) = quadruple

        // Branches are checked in order and only the first match applies: a progress message
        // outranks an error, which outranks info, which outranks the destination.
        return when {
            message.isNotEmpty() -> {
                viewModel.viewState().copy(
                        isLoading = false, // hide the loading panel either way
                        popUpMessage = message
                )
            }
            error.isNotEmpty() -> {
                viewModel.viewState().copy(
                        isLoading = false, // hide the loading panel either way
                        errorMessage = error
                )
            }
            info != null -> {
                // Side effect: info is published to mutableActionData. In this branch navigationTarget
                // is left untouched, so the destination is not applied here.
                viewModel.mutableActionData.value = info
                viewModel.viewState().copy(
                        isLoading = false // hide the loading panel either way
                )
            }
            else -> {
                viewModel.viewState().copy(
                        isLoading = false, // hide the loading panel either way
                        navigationTarget = destination
                )
            }
        }
    }
}

package com.torrenor.gratus.ui.newskinsnap

import timber.log.Timber

/**
 * Keeps the current state, clears loading and sets the helper's message so it is shown.
 */
internal class ErrorToErrorMessageState(private val model: NewSkinSnapViewModel) :
    (Throwable) -> NewSkinSnapViewState {
    override fun invoke(throwable: Throwable): NewSkinSnapViewState {
        Timber.e(throwable)
        return model.viewState().copy(
            isLoading = false,
            errorMessage = model.apiExceptionHelper.getErrorMessage(throwable)
        )
    }
}

/*
 * Gets the error message text for a throwable from the view model's apiExceptionHelper.
 */
package com.torrenor.gratus.ui.explore

internal suspend fun ExploreViewModel.errorMessageLookup3(throwable: Throwable): String =
    apiExceptionHelper.getErrorMessage(throwable)

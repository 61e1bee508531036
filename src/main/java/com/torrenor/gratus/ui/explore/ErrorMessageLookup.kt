/*
 * Turns a throwable into a user-facing message through the view model's apiExceptionHelper.
 */
package com.torrenor.gratus.ui.explore

internal suspend fun ExploreViewModel.errorMessageLookup(throwable: Throwable): String =
    apiExceptionHelper.getErrorMessage(throwable)

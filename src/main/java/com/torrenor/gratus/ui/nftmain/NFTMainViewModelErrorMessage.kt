/*
 * Maps a throwable to its error message text through the view model's apiExceptionHelper.
 */
package com.torrenor.gratus.ui.nftmain

internal suspend fun NFTMainViewModel.errorMessage(throwable: Throwable): String = apiExceptionHelper.getErrorMessage(throwable)

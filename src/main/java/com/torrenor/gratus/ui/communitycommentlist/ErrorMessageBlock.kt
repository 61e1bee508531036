/*
 * Turns a throwable into a message using the view model's apiExceptionHelper.
 */
package com.torrenor.gratus.ui.communitycommentlist

class ErrorMessageBlock(private val model: CommunityCommentListViewModel, private val throwable: Throwable) {
    operator fun invoke() = model.apiExceptionHelper.getErrorMessage(throwable)
}

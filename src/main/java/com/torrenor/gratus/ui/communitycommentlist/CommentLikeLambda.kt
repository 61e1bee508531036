/*
 * Handles a like or unlike toggle on a comment. It launches CommentLikeToggleCoroutine in the view
 * model's scope with the new like state and the given position.
 */
package com.torrenor.gratus.ui.communitycommentlist

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import kotlinx.coroutines.launch

internal class CommentLikeLambda(private val model: CommunityCommentListViewModel) {
    fun onLikeToggled(composeController: IComposeController, comment: GetCommentsForCommunityResponse.Comment, like: Boolean, position: Int) {
        model.viewModelScope.launch {
            CommentLikeToggleCoroutine(model, like, comment, position).execute()
        }
    }
}

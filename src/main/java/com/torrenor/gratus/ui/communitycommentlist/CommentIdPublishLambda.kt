/*
 * Launches CommentIdPublishCoroutine for the given comment in the view model's scope, so the work
 * is cancelled when the view model is cleared.
 */
package com.torrenor.gratus.ui.communitycommentlist

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import kotlinx.coroutines.launch

internal class CommentIdPublishLambda(private val model: CommunityCommentListViewModel) {
    fun publishCommentId(composeController: IComposeController, comment: GetCommentsForCommunityResponse.Comment) {
        model.viewModelScope.launch {
            CommentIdPublishCoroutine(comment, model).execute()
        }
    }
}

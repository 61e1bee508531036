/*
 * Handles a reply tap. It records a reply_comment click right away, then launches
 * CommentReplyCoroutine in the view model's scope to check login and post the position.
 */
package com.torrenor.gratus.ui.communitycommentlist

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class CommentReplyLambda(
    private val model: CommunityCommentListViewModel,
    private val comment: GetCommentsForCommunityResponse.Comment
) {
    fun onReplyClicked(composeController: IComposeController, position: Int) {
        // The click is tracked before the login check, so it is recorded even when the user is
        // sent to login.
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "reply_comment",
                comment.trackingObject,
                15601,
                model.fragmentTracker.trackingProperties.spawn()
            )
        )
        model.viewModelScope.launch {
            CommentReplyCoroutine(model, position).execute()
        }
    }
}

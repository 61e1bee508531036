/*
 * Sends a compose action feedback to the view-model method that matches its concrete type, so
 * like, expand and reply feedback each reach their own handler. Each handler is a suspend call, so
 * invoke must run in a coroutine.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.CommentExpandClickHanding
import com.torrenor.gratus.compose.repository.action.handling.CommentLikeClickHandling
import com.torrenor.gratus.compose.repository.action.handling.CommentReplyClickHanding

class FeedbackActionHandler(
    private val feedback: IComposeActionFeedback,
    private val model: CommunityCommentListViewModel
) {
    suspend operator fun invoke() {
        // This when is a statement with no else branch, so feedback of any other type is ignored.
        when (feedback) {
            is CommentLikeClickHandling.CommentLikeClickActionFeedback -> model.onCommentLikeClick(feedback)
            is CommentExpandClickHanding.CommentExpandClickActionFeedback ->  model.onCommentExpandClick(feedback)
            is CommentReplyClickHanding.CommentReplyClickFeedback ->  model.onCommentReplyClick(feedback)
        }
    }
}

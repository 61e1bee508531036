/*
 * Carries out a like toggle. For a logged-in user it tracks a like_comment or unlike_comment click
 * with the position, then makes the matching view model call; any other user only triggers a
 * goToLogin event.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class CommentLikeToggleCoroutine(
    private val model: CommunityCommentListViewModel,
    private val like: Boolean,
    private val comment: GetCommentsForCommunityResponse.Comment,
    private val position: Int
) {
    suspend fun execute() {
        if (model.userManager.isLoggedIn()) {
            // The click is tracked before the id check, so a comment without an id is still
            // recorded as clicked.
            model.fragmentTracker.trackClick(
                ClickTrackedSubject(
                    if (like) {
                        "like_comment"
                    } else {
                        "unlike_comment"
                    },
                    comment.trackingObject,
                    position,
                    model.fragmentTracker.trackingProperties.spawn()
                )
            )
            if (like) {
                comment.commentId?.let { model.likeComment(it) }
            } else {
                comment.commentId?.let { model.unlikeComment(it) }
            }
        } else {
            // When the user is not logged in, nothing is tracked or changed.
            model.goToLogin.sendEvent(true)
        }
    }
}

/*
 * Handles a tap on a comment's expand control. It records an "expand_comment" click for the
 * comment, then asks the view model to toggle that comment's expanded state.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class CommentExpandLambda(
    private val model: CommunityCommentListViewModel,
    private val comment: GetCommentsForCommunityResponse.Comment
) {
    fun onExpandClicked(composeController: IComposeController) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "expand_comment",
                comment.trackingObject,
                15601,
                model.fragmentTracker.trackingProperties.spawn()
            )
        )
        // A comment without an id is still tracked, but it is never toggled.
        comment.commentId?.let {
            model.toggleExpand(it.toInt())
        }
    }
}

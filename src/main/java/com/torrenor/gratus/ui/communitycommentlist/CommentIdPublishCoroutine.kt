/*
 * Sends the comment's id, converted with toInt, as an event on the view model's _clickToReport.
 * Nothing is sent when the comment has no id.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse

internal class CommentIdPublishCoroutine(
    private val comment: GetCommentsForCommunityResponse.Comment,
    private val model: CommunityCommentListViewModel
) {
    suspend fun execute() {
        comment.commentId?.let {
            model._clickToReport.sendEvent(it.toInt())
        }
    }
}

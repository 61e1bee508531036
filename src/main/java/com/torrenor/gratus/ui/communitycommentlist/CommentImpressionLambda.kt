/*
 * Creates a visibility callback for one comment, keyed by the caller's index string.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse

internal class CommentImpressionLambda(
    private val model: CommunityCommentListViewModel,
    private val comment: GetCommentsForCommunityResponse.Comment
) {
    operator fun invoke(index: String): IComposeVisibilityChangeCallback {
        // The subject is made once per invoke and shared by the callback's enter and leave events,
        // so both events refer to the same subject.
        val subject = model.createImpressionSubject("comment", comment.trackingObject, 15601)
        return ComposeVisibilityChangeCallback(
            index,
            ImpressionVisibilityLambda(subject)::onVisibilityChanged
        )
    }
}

/*
 * Builds the comment rows emitted into a LiveData builder scope, turning each comment of the
 * stored response into a list-item model whose callbacks all point back into the view model.
 * Whether a row shows expanded comes from the source's expandCommentId collection, so rebuilding
 * after that collection changes yields rows with the new expanded state. Exactly one emit happens
 * for each call.
 */
package com.torrenor.gratus.ui.communitycommentlist

import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.CommunityCommentListItemDelegate

class CommentListLiveDataBlock(
    private val source: CommunityCommentListViewModel.DataSource,
    private val model: CommunityCommentListViewModel
) {
    suspend operator fun invoke(scope: LiveDataScope<List<ComposeModel>>) {
        // Each row id joins the list index and the comment id, so index 2 with comment 57 gives
        // comment_2_57, and ids stay distinct even if a comment id repeats.
        source.commentListResponse.responseResult?.getCommentsForCommunity?.comments?.mapIndexed { i, comment ->
            CommunityCommentListItemDelegate.Model(
                id = "comment_${i}_${comment.commentId}",
                item = comment,
                isExpand = source.expandCommentId.contains(comment.commentId),
                userManager = model.userManager
            ).copy(
                onClick = CommentExpandLambda(model, comment = comment)::onExpandClicked,
                onLikeClick = CommentLikeLambda(model)::onLikeToggled,
                onReplyClick = CommentReplyLambda(model, comment = comment)::onReplyClicked,
                onReportClick = CommentIdPublishLambda(model)::publishCommentId,
                visibilityChangeCallbackBuilder = CommentImpressionLambda(model, comment = comment)::invoke,
                groupVisibilityChangeCallbackId = "nft_main_faq_section",
                groupVisibilityChangeCallbackBuilder = SectionImpressionLambda(model)::invoke,
                onItemAttachListener = ReplyViewTrackLambda(model)::onReplyViewed,
                onItemDetachListener = ReplyViewLeaveLambda(model)
            )
        }?.let {
            // If the response, result, comments or list is null at any step, the elvis branch
            // emits an empty list instead, so observers still receive a value.
            scope.emit(it)
        } ?: scope.emit(emptyList())
    }
}

/*
 * A function object used as a comment row's detach listener, reporting each reply item that leaves
 * the view to the fragment tracker.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.compose.delegates.CommunityCommentListItemDelegate

class ReplyViewLeaveLambda(private val model: CommunityCommentListViewModel) :
    (CommunityCommentListItemDelegate.CommunityCommentListReplyItem) -> Unit {
    override fun invoke(item: CommunityCommentListItemDelegate.CommunityCommentListReplyItem) {
        model.fragmentTracker.trackViewLeave(item)
    }
}

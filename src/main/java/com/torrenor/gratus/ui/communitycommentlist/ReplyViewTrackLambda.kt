/*
 * Records a reply item entering view, after generating a new tracking uuid for it so each viewing
 * carries its own id.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.compose.delegates.CommunityCommentListItemDelegate

internal class ReplyViewTrackLambda(
    private val model: CommunityCommentListViewModel
) {
    fun onReplyViewed(reply: CommunityCommentListItemDelegate.CommunityCommentListReplyItem) {
        reply.trackingProperties.trackingUuid.generateNew()
        model.fragmentTracker.trackViewEnter(reply)
    }
}

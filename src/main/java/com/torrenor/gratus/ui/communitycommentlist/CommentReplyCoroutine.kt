/*
 * Runs a reply request for a list position. A logged-in user has that position passed to
 * postReplyCommentId; any other user gets a goToLogin event instead.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.core.livedata.sendEvent

internal class CommentReplyCoroutine(
    private val model: CommunityCommentListViewModel,
    private val position: Int
) {
    suspend fun execute() {
        if (model.userManager.isLoggedIn()) {
            model.postReplyCommentId(position)
        } else {
            model.goToLogin.sendEvent(true)
        }
    }
}

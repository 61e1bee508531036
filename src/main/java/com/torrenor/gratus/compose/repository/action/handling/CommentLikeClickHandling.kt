/*
 * Answers a like or unlike click on a comment with feedback that carries the comment id and the
 * requested like state. It does no tracking and makes no use of the fragment, activity or loading
 * providers.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import java.lang.ref.WeakReference

class CommentLikeClickHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
) : IComposeActionHandling {

    data class CommentLikeClickActionFeedback(
        val commentId: Int,
        val isLike: Boolean
    ) : IComposeActionFeedback

    data class OnCommentLikeClickAction(
        val comment: GetCommentsForCommunityResponse.Comment,
        val isLike: Boolean
    ) : IComposeAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        if (action is OnCommentLikeClickAction) {
            // commentId is forced non-null here, so a comment without an id throws
            // NullPointerException instead of returning null as the expand handler does.
            return CommentLikeClickActionFeedback(
                action.comment.commentId!!,
                action.isLike
            )
        }

        // Actions of any other type are not handled and give null, in line with isHandle.
        return null
    }

    override suspend fun isHandle(action: IComposeAction): Boolean =
        action is OnCommentLikeClickAction
}

/*
 * Turns a reply click on a comment into feedback that carries the same comment id, without
 * navigating, changing the loading flag or reading the fragment and activity references. isHandle
 * and handle test the same nested action type, so any action that isHandle accepts gets a non-null
 * CommentReplyClickFeedback from handle, and every other action gets null.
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
import java.lang.ref.WeakReference

class CommentReplyClickHanding(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The as? cast gives null for other action types, so an unmatched action returns null
        // instead of throwing; for example, commentId 42 becomes
        // CommentReplyClickFeedback(commentId = 42).
        return (action as? OnCommentReplyClickAction)?.let {
            CommentReplyClickFeedback(commentId = it.commentId)
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnCommentReplyClickAction
    }

    data class OnCommentReplyClickAction(val commentId: Int) : IComposeAction
    data class CommentReplyClickFeedback(val commentId: Int) : IComposeActionFeedback
}

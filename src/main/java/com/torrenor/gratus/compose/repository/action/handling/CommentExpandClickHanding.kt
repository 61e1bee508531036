/*
 * Handles a click that expands a community comment by recording a tab click for it and returning
 * feedback that names the comment id. handle runs its whole body on the main dispatcher, and
 * isHandle matches exactly the action type that handle acts on.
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
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentExpandClickHanding(
    private val flowManager: FragmentFlowManager,
    internal val tracker: FragmentTracker
) : IComposeActionHandling {

    data class CommentExpandClickActionFeedback(
        val commentId: Int
    ) : IComposeActionFeedback

    data class OnCommentExpandClickAction(
        val comment: GetCommentsForCommunityResponse.Comment
    ) : IComposeAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Dispatchers.Main.immediate runs the block without re-dispatching when the caller is
        // already on the main thread, so the tracking call and the result both happen there.
        return withContext(Dispatchers.Main.immediate) {
            if (action is OnCommentExpandClickAction) {
                val comment = action.comment
                // A comment whose commentId is null is neither tracked nor answered: the let block
                // is skipped and the lambda falls through to null.
                comment.commentId?.let { commentId ->
                    tracker.trackClick(
                        ClickTrackedSubject(
                            "tab",
                            comment.trackingObject,
                            12,
                            tracker.trackingProperties
                        )
                    )
                    // Leaves the withContext lambda early with the feedback. Without the label,
                    // the value of let would be dropped and the null below would become the
                    // result.
                    return@withContext CommentExpandClickActionFeedback(commentId)
                }

                null
            } else {
                null
            }
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean =
        action is OnCommentExpandClickAction
}

/*
 * Maps a click on an article sub-tag to feedback that copies both the parent tag id and the
 * sub-tag id, with no other side effects; the fragment, activity and loading arguments are not
 * read. The type check in isHandle matches the cast in handle, so an accepted action always
 * produces feedback and any other action produces null.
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

class CommunityArticleSubTagClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Both ids pass through unchanged to the fields of the same name: tagId 3 and subTagId 7
        // give feedback with tagId 3 and subTagId 7. A non-matching action makes the cast null, so
        // the whole expression is null.
        return (action as? CommunityArticleSubTagClickAction)?.let {
            CommunityArticleSubTagClickActionFeedback(
                tagId = it.tagId,
                subTagId = it.subTagId
            )
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is CommunityArticleSubTagClickAction
    }

    data class CommunityArticleSubTagClickAction(val tagId: Int, val subTagId: Int) :
        IComposeAction

    data class CommunityArticleSubTagClickActionFeedback(val tagId: Int, val subTagId: Int) :
        IComposeActionFeedback
}

/*
 * Maps a click on an article tag to feedback that holds that tag id and nothing else, leaving the
 * loading flag and the fragment and activity references untouched. isHandle checks the same type
 * that handle casts to, so any action accepted there always gets non-null feedback and every other
 * action gets null.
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

class CommunityArticleTagClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The as? cast gives null for any other action type, so handle returns null rather than
        // throwing; tagId 5 yields CommunityArticleTagClickActionFeedback(tagId = 5).
        return (action as? CommunityArticleTagClickAction)?.let {
            CommunityArticleTagClickActionFeedback(tagId = it.tagId)
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is CommunityArticleTagClickAction
    }

    data class CommunityArticleTagClickAction(val tagId: Int) : IComposeAction
    data class CommunityArticleTagClickActionFeedback(val tagId: Int) : IComposeActionFeedback
}

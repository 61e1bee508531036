/*
 * Turns an FAQ click action into a feedback value carrying the same content id. It does no
 * navigation, tracking or loading work. Both handle and isHandle test for
 * OnNFTDetailFAQClickAction, and any other action makes handle return null.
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

class NFTDetailFAQClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The content id is copied unchanged, so an action with id 7 yields feedback with id 7.
        return if (action is OnNFTDetailFAQClickAction) {
            NFTDetailFAQClickActionFeedback(action.contentId)
        } else {
            null
        }
    }

    /**
     * This uses the same type test as handle, so a true result means handle will return non-null
     * feedback.
     */
    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnNFTDetailFAQClickAction
    }


    data class OnNFTDetailFAQClickAction(val contentId: Int) : IComposeAction
    data class NFTDetailFAQClickActionFeedback(val contentId: Int) : IComposeActionFeedback
}

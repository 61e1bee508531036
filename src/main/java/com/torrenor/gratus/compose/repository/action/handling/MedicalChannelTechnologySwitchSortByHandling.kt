/*
 * Maps a technology sort-switch action to feedback that carries the same sort value, without
 * fetching or reordering anything itself. isHandle matches only that action type, and handle
 * returns null for any other.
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

class MedicalChannelTechnologySwitchSortByHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {

        // handle returns null when the cast fails or when sortBy is null. The provider arguments
        // and the loading LiveData are left untouched.
        return (action as? MedicalChannelTechnologySwitchSortByAction)?.sortBy?.let {
            MedicalChannelTechnologySwitchSortByActionFeedback(it)
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is MedicalChannelTechnologySwitchSortByAction
    }
}

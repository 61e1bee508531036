/*
 * Passes a batch title click on an NFT detail screen back to the caller. handle maps an
 * OnNFTDetailBatchTitleClickAction to a feedback with the same index and does nothing else;
 * isHandle accepts only that action type.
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

class NFTDetailBatchTitleClickHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
): IComposeActionHandling {

    data class OnNFTDetailBatchTitleClickAction(val index: Int): IComposeAction

    data class NFTDetailBatchTitleClickActionFeedback(val index: Int): IComposeActionFeedback

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Any other action yields null; an action with index 3 yields feedback with index 3, and
        // the index is not range-checked here, so a negative or out-of-bounds value passes through
        // as is.
        return when(action) {
            is OnNFTDetailBatchTitleClickAction -> {
                NFTDetailBatchTitleClickActionFeedback(action.index)
            }
            else -> {
                null
            }
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnNFTDetailBatchTitleClickAction
    }
}

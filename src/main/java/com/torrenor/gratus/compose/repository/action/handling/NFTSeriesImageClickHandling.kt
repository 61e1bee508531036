/*
 * Acknowledges a series image click without acting on it. isHandle matches the singleton
 * OnNFTSeriesImageClickAction. handle returns the singleton NFTSeriesImageClickActionFeedback on
 * every call, reading no argument.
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

class NFTSeriesImageClickHandling(private val flowManager: FragmentFlowManager,
                                  private val fragmentTracker: FragmentTracker) : IComposeActionHandling {

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnNFTSeriesImageClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // No cast is done, so any action passed in yields the same non-null feedback.
        return NFTSeriesImageClickActionFeedback
    }

    /**
     * A data-free singleton, so the is check in isHandle succeeds only for this one instance.
     */
    object OnNFTSeriesImageClickAction: IComposeAction

    object NFTSeriesImageClickActionFeedback: IComposeActionFeedback
}

/*
 * Opens the NFT main screen when a collection's main entry is clicked. It pushes a new
 * NFTMainFragment through the fragment flow manager and answers with a singleton feedback that
 * carries no data.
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
import com.torrenor.gratus.ui.nftmain.NFTMainFragment
import java.lang.ref.WeakReference

class NFTCollectionMainClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // handle does not check the action's type, so isHandle is the only filter; each call
        // builds a fresh fragment.
        val fragment = NFTMainFragment()
        fragmentFlowManager.addFragment(fragment)
        return OnClickActionFeedback
    }

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction

    /**
     * Nested action type that isHandle accepts, separate from same-named nested types in other
     * handlers.
     */
    data class OnClickAction(
        val id: Int
    ) : IComposeAction

    /**
     * Singleton feedback with no fields; its identity is the only thing it tells the caller.
     */
    object OnClickActionFeedback : IComposeActionFeedback
}

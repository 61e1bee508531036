/*
 * Opens the NFT main screen when its click action arrives. isHandle limits this to OnClickAction,
 * but handle itself does no type check and no tracking. It pushes a new NFTMainFragment for
 * whatever action it gets and always returns the shared OnClickActionFeedback.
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

class NFTWalletMainClickHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
) : IComposeActionHandling {
    data class OnClickAction(
        val id: Int
    ) : IComposeAction {
        override fun toString(): String {
            return "OnClickAction(id=$id)"
        }
    }

    object OnClickActionFeedback : IComposeActionFeedback


    /**
     * Never returns null, unlike the other handlers here, so callers must call isHandle first to
     * keep other actions out.
     */
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        flowManager.addFragment(
            NFTMainFragment()
        )
        return OnClickActionFeedback
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnClickAction
    }

}

/*
 * Opens the NFT wallet screen when a wallet entry on a collection page is clicked. handle pushes a
 * new NFTWalletFragment through the flow manager and returns the singleton feedback, while
 * isHandle accepts only this file's OnClickAction.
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
import com.torrenor.gratus.ui.nftwallet.NFTWalletFragment
import java.lang.ref.WeakReference

class NFTCollectionWalletClickHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
): IComposeActionHandling {

    data class OnClickAction(val id: Int): IComposeAction

    object OnClickActionFeedback : IComposeActionFeedback

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // A new fragment instance is created on every call, and the same feedback object is
        // returned each time.
        flowManager.addFragment(NFTWalletFragment())
        return OnClickActionFeedback
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnClickAction
    }
}

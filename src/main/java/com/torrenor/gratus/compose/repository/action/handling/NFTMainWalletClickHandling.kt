/*
 * Opens the NFT wallet screen in response to a click. isHandle accepts only the nested
 * OnClickAction of this class. handle pushes a newly built NFTWalletFragment through
 * flowManager.addFragment and always returns the nested feedback object.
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

class NFTMainWalletClickHandling(private val flowManager: FragmentFlowManager,
                                 private val fragmentTracker: FragmentTracker) : IComposeActionHandling {

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // handle neither casts nor reads the action. The id carried by OnClickAction plays no part
        // here, a new fragment instance is built on each call, and the result is never null.
        flowManager
            .addFragment(NFTWalletFragment())
        return OnClickActionFeedback
    }


    /**
     * Despite sharing its simple name with NFTMainTncClickHandling.OnClickAction, this is a
     * separate nested type, and isHandle matches only this one.
     */
    data class OnClickAction(val id: Int): IComposeAction

    object OnClickActionFeedback: IComposeActionFeedback
}

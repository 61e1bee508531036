/*
 * Turns a mission click into feedback carrying the same popup payload and theme colour, so the
 * click's data passes through unchanged. isHandle matches OnNFTSeriesMissionClickAction. handle
 * repeats that check with a safe cast and returns null for any other action type.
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
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import java.lang.ref.WeakReference

class NFTSeriesMissionClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
) : IComposeActionHandling {

    override suspend fun handle(fragmentProvider: WeakReference<Fragment>, activityProvider: WeakReference<AppCompatActivity>, loadingProvider: MutableLiveData<Boolean>, action: IComposeAction): IComposeActionFeedback? {
        // The safe cast makes handle return null instead of throwing when it is given a different
        // action. The fragment, activity and loading arguments are not read here.
        return (action as? OnNFTSeriesMissionClickAction)?.let {
            NFTSeriesMissionClickActionFeedback(it.response, it.themeColor)
        }
    }

    override suspend fun isHandle(action: IComposeAction) = action is OnNFTSeriesMissionClickAction

    data class OnNFTSeriesMissionClickAction(
        val response: GetNftCategoryForNftResponse.Popup,
        val themeColor: Int
    ) : IComposeAction

    data class NFTSeriesMissionClickActionFeedback(
        val response: GetNftCategoryForNftResponse.Popup,
        val themeColor: Int
    ) : IComposeActionFeedback
}

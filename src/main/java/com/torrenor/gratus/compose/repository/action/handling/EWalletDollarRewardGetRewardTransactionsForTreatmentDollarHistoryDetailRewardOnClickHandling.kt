/*
 * Turns a tapped reward action into navigation plus click tracking. handle first checks the action
 * type with a safe cast, then requires a non-blank redirect URL. Only then does it add a fragment
 * for that deep link, record an "invoice" click with the reward's tracking object, and return an
 * empty feedback. Any other action, or a null or blank URL, yields null with no side effects.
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
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickHandling(
    private val fragmentFlowManager:FragmentFlowManager,
    private val fragmentTracker: FragmentTracker):IComposeActionHandling{
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Runs on the main dispatcher, without a re-dispatch when already there, because adding a
        // fragment must happen on the main thread.
        return withContext(Dispatchers.Main.immediate){
            (action as? EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickAction)?.response
                ?.let { response->
                    response.redirectUrl
                        ?.takeUnless { it.isBlank() }
                        ?.let { redirectUrl->
                            fragmentFlowManager.addFragmentWithDeepLink(redirectUrl)

                            // Properties are read once so that the section id and the full
                            // property set passed to the tracker come from the same object.
                            fragmentTracker
                                .trackingProperties
                                .let { properties ->
                                    fragmentTracker.trackClick(
                                        ClickTrackedSubject(
                                            "invoice",
                                            response.trackingObject,
                                            properties.appPageSectionId,
                                            properties
                                        )
                                    )
                                }

                            // Reached only on the success path; every failed step in the null-safe
                            // chain above makes handle return null instead.
                            EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickActionFeedback()
                        }
                }
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickAction
    }
}

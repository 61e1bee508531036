/*
 * Handles a click on a credit-history reward. If the action's button URL is present and not blank,
 * it opens that deep link through the fragment flow manager, records a click with the tracker, and
 * returns a feedback object. Otherwise it returns null. A caller can use isHandle to choose this
 * handler by action type. The fragment, activity and loading providers are accepted but not used
 * here.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    /**
     * Returns true only for the credit-history reward click action. handle casts with as? as well,
     * so any other type still yields null.
     */
    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickAction
    }

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Navigation and tracking run on the main dispatcher; immediate avoids a redispatch when
        // the caller is already on the main thread.
        return withContext(Dispatchers.Main.immediate) {
            val clickedAction = action as? EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickAction

            // A null at any step ends the chain with null, and so does a blank URL such as "  ".
            // In that case nothing is opened or tracked and no feedback is returned.
            clickedAction
                ?.response
                ?.buttonAction
                ?.url
                ?.takeIf { it.isNotBlank() }
                ?.also { url ->
                    fragmentFlowManager
                        .addFragmentWithDeepLink(url)

                    // The click is tracked only after navigation has been requested.
                    val properties = fragmentTracker.trackingProperties
                    // The label "invoice" and the fixed 19295 are passed here, while the
                    // dollar-history handler passes properties.appPageSectionId in that slot.
                    val subject = ClickTrackedSubject(
                        "invoice",
                        clickedAction.response.trackingObject,
                        19295,
                        properties
                    )
                    fragmentTracker.trackClick(subject)

                }
                ?.let { EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickActionFeedback() }
        }
    }
}

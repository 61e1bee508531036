/*
 * Handles a click on a dollar-history reward. If the reward's redirectUrl is present and not
 * blank, it opens it as a deep link, logs a click through the tracker, and returns a feedback
 * object. Otherwise it returns null and does nothing. A caller can use isHandle to choose this
 * handler by action type. The fragment, activity and loading providers are not read.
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
class EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    /**
     * Returns true only for the dollar-history reward click action. Any other type would also give
     * null in handle because of the as? cast.
     */
    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickAction
    }

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Runs on the main dispatcher; immediate skips a redispatch when the caller is already on
        // the main thread.
        return withContext(Dispatchers.Main.immediate) {
            val clickedAction = action as? EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickAction

            // Here the URL is read straight from redirectUrl, not from a nested button action. A
            // missing action, a null URL or a blank one like "" yields null.
            clickedAction
                ?.response
                ?.redirectUrl
                ?.takeIf { it.isNotBlank() }
                ?.also { deepLink ->
                    fragmentFlowManager.addFragmentWithDeepLink(deepLink)

                    // Tracking follows navigation and uses the page section id from the current
                    // tracking properties as the third argument.
                    val properties = fragmentTracker.trackingProperties
                    val subject = ClickTrackedSubject(
                        "invoice",
                        clickedAction.response.trackingObject,
                        properties.appPageSectionId,
                        properties
                    )
                    fragmentTracker.trackClick(subject)
                }
                ?.let { EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickActionFeedback() }
        }
    }
}

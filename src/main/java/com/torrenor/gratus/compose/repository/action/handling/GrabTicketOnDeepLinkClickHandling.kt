/*
 * Handles a "view more" link click. handle reads the button's url and, only when it is non-null,
 * opens it in an external browser through the application context and then logs a "view_more"
 * click. The result is the feedback object when a url was present and null otherwise, so a null
 * return means nothing was opened or tracked.
 */
package com.torrenor.gratus.compose.repository.action.handling

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetTicketForTicketStatusResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.IntentUtils
import java.lang.ref.WeakReference

class GrabTicketOnDeepLinkClickHandling(
        private val flowManager: FragmentFlowManager,
        private val tracker: FragmentTracker,
        private val application: Application
) : IComposeActionHandling {

    override suspend fun handle(
            fragmentProvider: WeakReference<Fragment>,
            activityProvider: WeakReference<AppCompatActivity>,
            loadingProvider: MutableLiveData<Boolean>,
            action: IComposeAction
    ): IComposeActionFeedback? {

        // Null when the action is not an OnClickAction; handle then returns null without opening
        // anything or tracking.
        val button = (action as? OnClickAction)?.response

        return button?.url
                ?.let {
                    // The browser is opened before tracking, so the click is logged only after
                    // this call returns without throwing.
                    IntentUtils.openOnlyExternalBrowser(application, it)
                    // Inside the let block button is known to be non-null, since the url came from
                    // it, so trackingObject is read without a safe call.
                    tracker.trackClick(ClickTrackedSubject("view_more",
                            button.trackingObject,
                            TAG,
                            tracker.trackingProperties))
                    // The let block's last expression becomes handle's result, so a present url
                    // always yields this feedback.
                    OnClickActionFeedback
                }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction


    data class OnClickAction(
            val response: GetTicketForTicketStatusResponse.Button
    ) : IComposeAction

    object OnClickActionFeedback: IComposeActionFeedback


    companion object {
        private const val TAG = 18177
    }
}

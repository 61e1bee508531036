/*
 * Handles the grab-order click. handle logs a "grab" click and returns a feedback carrying the
 * button's ticket number. It performs no navigation itself, so the ticket number in the returned
 * feedback is its only output besides the tracking call.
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
import com.torrenor.gratus.model.GetTicketForTicketStatusResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class GrabTicketOnGrabOrderClickHandling(
        private val flowManager: FragmentFlowManager,
        private val tracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
            fragmentProvider: WeakReference<Fragment>,
            activityProvider: WeakReference<AppCompatActivity>,
            loadingProvider: MutableLiveData<Boolean>,
            action: IComposeAction
    ): IComposeActionFeedback? {

        // Null when the action is not an OnClickAction, in which case tracking gets a null
        // tracking object.
        val button = (action as? OnClickAction)?.response

        tracker.trackClick(ClickTrackedSubject("grab",
                button?.trackingObject,
                TAG,
                tracker.trackingProperties))

        // When the button or its ticketNo is missing, the feedback carries an empty string rather
        // than null, so ticketNo in the feedback is never null.
        return OnClickActionFeedback(button?.ticketNo ?: "")

    }

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction


    data class OnClickAction(
            val response: GetTicketForTicketStatusResponse.Button
    ) : IComposeAction

    /**
     * A data class rather than an object because each result carries its own ticket number, and
     * equality compares that number.
     */
    data class OnClickActionFeedback(
            val ticketNo: String
    ): IComposeActionFeedback


    companion object {
        private const val TAG = 18177
    }

}

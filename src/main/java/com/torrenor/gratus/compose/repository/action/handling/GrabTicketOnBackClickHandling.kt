/*
 * Handles the back click on a ticket screen. isHandle accepts only OnClickAction. handle pops the
 * current fragment from the flow manager's back stack, then logs a "back" click and returns the
 * singleton feedback object. The pop runs before tracking and does not depend on whether the
 * action carried a button.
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

class GrabTicketOnBackClickHandling(
        private val flowManager: FragmentFlowManager,
        private val tracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
            fragmentProvider: WeakReference<Fragment>,
            activityProvider: WeakReference<AppCompatActivity>,
            loadingProvider: MutableLiveData<Boolean>,
            action: IComposeAction
    ): IComposeActionFeedback? {

        // The as? cast yields null for any other action type, so button may be null; the back
        // stack is still popped and tracking receives a null tracking object.
        val button = (action as? OnClickAction)?.response

        flowManager.popBackStackFragment()

        tracker.trackClick(ClickTrackedSubject("back",
                button?.trackingObject,
                TAG,
                tracker.trackingProperties))

        // Returned even when the cast failed, so the feedback alone cannot tell a caller whether a
        // button was present.
        return OnClickActionFeedback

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

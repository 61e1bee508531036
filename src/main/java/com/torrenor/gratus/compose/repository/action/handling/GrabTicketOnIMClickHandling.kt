/*
 * handle logs an "im_form" click with its own fixed tracking properties, starts a BeldeTro user
 * lookup for the button's uid, and returns feedback with the ticket number. handle does not wait
 * on the lookup. The chat fragment is added only from the success callback, so the returned
 * feedback does not mean a chat opened, and a failed lookup only writes a debug log. The listener
 * captures button and reads its imContent again when it fires.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.User
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetTicketForTicketStatusResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Tracks the click, looks up the BeldeTro user for the button and opens a chat fragment once the
 * user is found.
 */
class GrabTicketOnIMClickHandling(
        private val flowManager: FragmentFlowManager,
        private val tracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
            fragmentProvider: WeakReference<Fragment>,
            activityProvider: WeakReference<AppCompatActivity>,
            loadingProvider: MutableLiveData<Boolean>,
            action: IComposeAction
    ): IComposeActionFeedback? {

        val button = (action as? OnClickAction)?.response

        tracker.trackingProperties

        // Unlike the other ticket handlers, this passes a freshly built TrackingProperties with
        // fixed values and a new TrackingUuid instead of the tracker's own properties.
        tracker.trackClick(ClickTrackedSubject("im_form",
                button?.trackingObject,
                TAG,
                TrackingProperties(
                        "rpa",
                        "rpa",
                        15863,
                        trackingUuid = TrackingUuid()
                )))

        // The user comes back through the listener, not as a return value. A missing button or uid
        // sends an empty string as the id.
        BeldeTro.getUser(button?.uidBeldetro ?: "", object : BeldeTro.CallbackListener<User>() {

            override fun onSuccess(u: User) {
                Timber.d("BeldeTro: get User Successful : $u")

                // The fragment is built from the fetched user and the button's imContent, which
                // falls back to an empty string when the button or its content is null.
                flowManager.addFragment(CustomBeldeTroMessageList.newInstance(u, button?.imContent ?: ""))
            }

            // Failure is only logged. No chat is opened, and the feedback handle returns is the
            // same either way.
            override fun onError(e: BeldeTroException) {
                Timber.d("BeldeTro: get User failed with exception: ${e.message}")
            }
        })

        // Returned whichever callback fires, with an empty string when no ticket number is
        // available.
        return OnClickActionFeedback(button?.ticketNo ?: "")
    }

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction


    data class OnClickAction(
            val response: GetTicketForTicketStatusResponse.Button
    ) : IComposeAction

    data class OnClickActionFeedback(
            val ticketNo: String
    ): IComposeActionFeedback


    companion object {
        private const val TAG = 18177
    }
}

/*
 * Handles a phone-click compose action by opening the system dialer with the number it carries and
 * recording the click. isHandle accepts only OnClickAction; handle then builds an ACTION_DIAL
 * intent, starts it from the application context, tracks a "phone" click through fragmentTracker
 * and returns the singleton OnClickActionFeedback.
 */
package com.torrenor.gratus.compose.repository.action.handling

import android.app.Application
import android.content.Intent
import android.net.Uri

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

class GrabTicketOnPhoneClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
    private val application: Application
) : IComposeActionHandling {

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {

        val phoneNumber = (action as? OnClickAction)?.phoneNumber

        // ACTION_DIAL only fills in the dialer and places no call; trim strips surrounding
        // whitespace, so " 5550100 " becomes "tel:5550100".
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber?.trim()}")).apply {
            // startActivity is called on an Application context rather than an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK in that case or it throws.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        application.startActivity(intent)

        // Tracking runs after the dialer intent is started and carries no tracking object.
        fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "phone",
                clickTrackingObject = null,
                appPageSectionId = 18177,
                trackingProperties = fragmentTracker.trackingProperties
            )
        )

        return OnClickActionFeedback
    }

    data class OnClickAction(val phoneNumber: String): IComposeAction
    /**
     * Carries no data, so a single object instance serves every click.
     */
    object OnClickActionFeedback: IComposeActionFeedback
}

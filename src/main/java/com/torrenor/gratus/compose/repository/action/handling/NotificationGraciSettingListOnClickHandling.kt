/*
 * Handles the Graci notification switch: it records a switch click with the tracker and hands the
 * action's isEnable value back as feedback. It changes no setting itself.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class NotificationGraciSettingListOnClickHandling(private val tracker: FragmentTracker) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Any other action yields null without tracking.
        return if (action is NotificationGraciSettingListOnClickAction) {
            val enable = action.isEnable
            val trackingProperties = tracker.trackingProperties
            // No tracked object is given, and both the section id and the properties come straight
            // from the tracker's current properties, not from a spawned copy as in the wallet
            // handlers.
            val subject = ClickTrackedSubject(
                "switch_on_off",
                null,
                trackingProperties.appPageSectionId,
                trackingProperties
            )
            tracker.trackClick(subject)
            // The feedback repeats the action's flag unchanged.
            NotificationGraciSettingListOnClickActionFeedback(
                isEnable = enable
            )
        } else {
            null
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is NotificationGraciSettingListOnClickAction
    }
}

/*
 * Answers a notification-setting list click by logging a click event through the fragment tracker
 * and returning a fixed feedback object. isHandle picks the action by its type, and handle then
 * does the work without reading any field of the action.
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

class NotificationSettingListOnClickHandling(
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback =
        fragmentTracker.trackingProperties.run {
            fragmentTracker.trackClick(
                ClickTrackedSubject(
                    "switch_on_off",
                    null,
                    appPageSectionId,
                    this
                )
            )
            // The feedback is built only after trackClick returns, and it is the value of the run
            // block and so of handle.
            NotificationSettingListOnClickActionFeedback()
        }

    override suspend fun isHandle(action: IComposeAction): Boolean =
        action is NotificationSettingListOnClickAction
}

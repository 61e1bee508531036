/*
 * Handles BannerOnClickAction by recording a click event and then opening the banner's deep link
 * through FragmentFlowManager. handle returns BannerOnClickActionFeedback on success. It returns
 * null for any other action type, for a null banner, or for a banner without a url, and in those
 * cases nothing is tracked or opened.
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
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class BannerOnClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
): IComposeActionHandling  {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The three early returns run before any side effect, so an action missing a banner or url
        // produces neither a click event nor navigation.
        val action = (action as? BannerOnClickAction) ?: return null
        val banner = action.banner ?: return null
        val deepLink = banner.url ?: return null

        val trackingProps = fragmentTracker.trackingProperties
        // The click event uses the fixed subject "banner", the banner's trackingObject, and the
        // section id and properties of the current tracker.
        val clickTracking = ClickTrackedSubject(
            "banner",
            banner.trackingObject,
            trackingProps.appPageSectionId,
            trackingProps
        )

        fragmentTracker.trackClick(clickTracking)

        fragmentFlowManager.addFragmentWithDeepLink(deepLink)

        return BannerOnClickActionFeedback(banner)
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is BannerOnClickAction
    }
}

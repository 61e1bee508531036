/*
 * Builds a visibility callback for each identifier, covering the plan subscription section and its
 * three plan offer images. On each visibility change the callback creates four fresh tracked
 * subjects, each with its own spawned tracking properties. It reports all four as entering or
 * leaving together.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class ImpressionCallbackFactory(
    private val normalSubscription: GetContentsForiConnectPassResponse.NormalSubscription,
    private val premiumSubscription: GetContentsForiConnectPassResponse.PremiumSubscription
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(identifier: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(identifier) { tracker: FragmentTracker, shouldEnter: Boolean ->
            val section = SectionTrackedSubject(
                "section",
                null,
                "I_CONNECT_PASS_MAIN_PLAN_SUBSCRIPTION",
                18777,
                tracker.trackingProperties.spawn()
            )
            // Icon tracking objects are read each time the callback fires; a missing icon yields a
            // null tracking object, but the impression is still reported.
            val imageRegularPlan = ImpressionTrackedSubject(
                "offer",
                normalSubscription.subscriptionIcon?.trackingObject,
                18777,
                tracker.trackingProperties.spawn()
            )
            // The standard and more-than plans both come from premiumSubscription, as its left and
            // right icons.
            val imageStandardPlan = ImpressionTrackedSubject(
                "offer",
                premiumSubscription.subscriptionIconLeft?.trackingObject,
                18777,
                tracker.trackingProperties.spawn()
            )
            val imageMoreThanPlan = ImpressionTrackedSubject(
                "offer",
                premiumSubscription.subscriptionIconRight?.trackingObject,
                18777,
                tracker.trackingProperties.spawn()
            )
            // Both branches report the subjects in the same order: the section, then the normal
            // icon, then the premium left and right icons.
            if (shouldEnter) {
                tracker.trackViewEnter(section)
                tracker.trackViewEnter(imageRegularPlan)
                tracker.trackViewEnter(imageStandardPlan)
                tracker.trackViewEnter(imageMoreThanPlan)
            } else {
                tracker.trackViewLeave(section)
                tracker.trackViewLeave(imageRegularPlan)
                tracker.trackViewLeave(imageStandardPlan)
                tracker.trackViewLeave(imageMoreThanPlan)
            }
        }
    }
}

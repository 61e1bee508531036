/*
 * Builds the visibility callback for the Tnc block: each call wraps the given key in a
 * ComposeVisibilityChangeCallback around a TncVisibilityCallback with two new impression subjects.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class TncVisibilityFactory(
    private val tnc: GetContentsForReferralCenterResponse.Tnc,
    private val model: ReferralCenterViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    /**
     * Both subjects take tnc.desc?.trackingObject, so a null desc gives both a null tracking
     * object; they differ only in their first string, and each gets its own
     * trackingProperties.spawn() call.
     */
    override operator fun invoke(key: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(
            key, TncVisibilityCallback(
                ImpressionTrackedSubject(
                    "section",
                    tnc.desc?.trackingObject,
                    20225,
                    model.fragmentTracker.trackingProperties.spawn()
                ),
                ImpressionTrackedSubject(
                    "term_and_condition",
                    tnc.desc?.trackingObject,
                    20225,
                    model.fragmentTracker.trackingProperties.spawn()
                )
            )
        )
}

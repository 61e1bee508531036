/*
 * Builds the visibility callback for the MainKv block: each call wraps the given key in a
 * ComposeVisibilityChangeCallback whose handler is a MainKvVisibilityCallback with a newly built
 * section subject and banner subject.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class MainKvVisibilityFactory(
    private val model: ReferralCenterViewModel,
    private val content: GetContentsForReferralCenterResponse.ReferralCenterContent
) : (String) -> IComposeVisibilityChangeCallback {
    /**
     * The section subject passes null in place of a tracking object, along with a fixed section
     * string, while the banner subject takes content.trackingObject; trackingProperties.spawn() is
     * called once per subject on each invocation.
     */
    override operator fun invoke(key: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(
            key,
            MainKvVisibilityCallback(
                SectionTrackedSubject(
                    "section",
                    null,
                    "referral_center_main_kv",
                    20322,
                    model.fragmentTracker.trackingProperties.spawn()
                ),
                ImpressionTrackedSubject(
                    "banner",
                    content.trackingObject,
                    20322,
                    model.fragmentTracker.trackingProperties.spawn()
                )
            )
        )
}

/*
 * Builds a visibility callback that reports impressions of a referral-center main content together
 * with its main media banner. Each call creates a fresh pair of tracked subjects, and
 * `ImpressionVisibilityTrackingLambda` drives both of them.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImpressionVisibilityCallbackLambda(
    val mainContent: GetContentsForReferralCenterResponse.MainContent,
    val viewModel: ReferralCenterViewModel
) :
    (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(name: String): IComposeVisibilityChangeCallback {
        // Both subjects use id 20224. Each one gets its own result from `spawn()` on the fragment
        // tracker's properties.
        val contentSubject = ImpressionTrackedSubject(
            "content",
            mainContent.trackingObject,
            20224,
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
        // The banner subject comes first and the content subject second, which fixes the order in
        // which they are reported.
        return ComposeVisibilityChangeCallback(
            name,
            ImpressionVisibilityTrackingLambda(
                ImpressionTrackedSubject(
                    "banner",
                    mainContent?.mainMedia?.trackingObject,
                    20224,
                    viewModel.fragmentTracker.trackingProperties.spawn()
                ),
                contentSubject
            )
        )
    }
}

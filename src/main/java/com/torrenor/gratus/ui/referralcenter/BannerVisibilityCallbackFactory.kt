/*
 * Builds, for a given section id, a visibility callback that reports impressions for the referral
 * center main content section and for its banner. Both tracked subjects are created once per
 * invoke and reused by the callback, so each enter and its later leave refer to the same objects.
 * Each subject gets its own spawned tracking properties.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse.Treatment
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class BannerVisibilityCallbackFactory(
    private val viewModel: ReferralCenterViewModel,
    private val treatment: Treatment?
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(sectionId: String): IComposeVisibilityChangeCallback {
        val treatmentSectionId = 20324

        val sectionTrackedSubject = SectionTrackedSubject(
            impressionAction = "section",
            impressionTrackingObject = null,
            sectionDescription = "referral_center_main_content",
            appPageSectionId = treatmentSectionId,
            trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
        )

        val bannerImpressionTrackedSubject = ImpressionTrackedSubject(
            impressionAction = "banner",
            impressionTrackingObject = treatment?.banner?.trackingObject,
            appPageSectionId = treatmentSectionId,
            trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
        )

        return ComposeVisibilityChangeCallback(sectionId) { tracker, isVisible ->
            if (isVisible) {
                tracker.trackViewEnter(sectionTrackedSubject)
                tracker.trackViewEnter(bannerImpressionTrackedSubject)
            } else {
                // Leaves run in the reverse of the enter order, so a show followed by a hide
                // yields enter section, enter banner, leave banner, leave section, which keeps the
                // banner nested inside its section.
                tracker.trackViewLeave(bannerImpressionTrackedSubject)
                tracker.trackViewLeave(sectionTrackedSubject)
            }
        }
    }

}

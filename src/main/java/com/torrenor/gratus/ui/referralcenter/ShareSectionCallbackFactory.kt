/*
 * For a given section name, builds a visibility callback for the main share section. It wraps a
 * SectionTrackedSubject with no tracking object and a fixed section identifier in a
 * ShareSectionVisibilityCallback, registered under that name.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class ShareSectionCallbackFactory(
    private val viewModel: ReferralCenterViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(sectionName: String): IComposeVisibilityChangeCallback {
        // No share data goes into the subject; only the spawn() result differs between calls.
        val shareTrackedSubject = SectionTrackedSubject(
            "section",
            null,
            "referral_center_main_share",
            20323,
            viewModel.fragmentTracker.trackingProperties.spawn()
        )

        val shareCallback = ShareSectionVisibilityCallback(shareTrackedSubject)
        return ComposeVisibilityChangeCallback(
            sectionName,
            shareCallback
        )
    }
}

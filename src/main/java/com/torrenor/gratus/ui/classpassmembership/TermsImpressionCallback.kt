/*
 * For each tag, builds an impression subject for the terms block from the block's tracking object
 * and the referral section id. It then wraps that subject in a visibility-change callback driven
 * by ImpressionVisibilityTracker.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class TermsImpressionCallback(
    private val tnc: GetContentsForClassPassMembershipResponse.Tnc,
    private val source: ClassPassMembershipViewModel.DataSource,
    private val model: ClassPassMembershipViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        // The subject is built on each call, so each tag gets its own subject from a separate
        // spawn() of the model's tracking properties.
        val subject =
            ImpressionTrackedSubject(
                "term_and_condition",
                tnc.trackingObject,
                source.referralSectionId,
                model.fragmentTracker.trackingProperties.spawn()
            )

        return ComposeVisibilityChangeCallback(tag, ImpressionVisibilityTracker(subject))
    }
}

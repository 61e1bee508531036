/*
 * Builds a visibility callback for the wallet terms block that tracks two subjects at once: the
 * block as a section and its description as an impression. Both are created on each invoke and
 * passed to one handler.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterWalletResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

class TermsConditionsVisibilityCallback(
    private val tnc: GetContentsForReferralCenterWalletResponse.Tnc,
    private val model: ReferralCenterViewModel
) : Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(componentName: String): IComposeVisibilityChangeCallback {
        val impression = ImpressionTrackedSubject(
            "term_and_condition",
            tnc.desc?.trackingObject,
            20235,
            model.fragmentTracker.trackingProperties.spawn()
        )
        val section = SectionTrackedSubject(
            "section",
            null,
            "REFERRAL_CENTER_WALLET_TNC",
            20235,
            model.fragmentTracker.trackingProperties.spawn()
        )
        // The section is passed first because the handler relies on argument order to sequence
        // enter and leave events.
        return ComposeVisibilityChangeCallback(
            componentName,
            TermsConditionsVisibilityHandler(section, impression)
        )
    }
}

/*
 * Builds a visibility callback that reports one offer impression, tied to the reward's main media,
 * whenever its component enters or leaves view.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class OfferVisibilityCallback(
        private val reward: GetContentsForReferralCenterResponse.IconnectPassReward,
        private val model: ReferralCenterViewModel
): Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(componentName: String): IComposeVisibilityChangeCallback {
        // A reward without main media gives a null tracking object. The impression is still
        // created and passed to the handler.
        val impression = ImpressionTrackedSubject(
                "offer",
                reward.mainMedia?.trackingObject,
                20324,
                model.fragmentTracker.trackingProperties.spawn()
        )
        return ComposeVisibilityChangeCallback(componentName, OfferVisibilityHandler(impression))
    }

}

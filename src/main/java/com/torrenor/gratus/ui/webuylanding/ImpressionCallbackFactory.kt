/*
 * Builds, for each ad id, a visibility callback that reports banner impressions. The subject
 * carries the response's banner tracking object and the result of spawn() on the view model's
 * tracking properties. The callback records a view enter when the banner becomes visible and a
 * view leave when it is hidden.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImpressionCallbackFactory(
    private val response: GetContentsForGroupBuyResponse.GetContentsForGroupBuy,
    private val fragmentViewModel: WebuyLandingViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(adId: String): IComposeVisibilityChangeCallback {
        // A new subject is built on every invoke, so each ad id's callback tracks its own subject.
        return ImpressionTrackedSubject(
            "banner",
            response.banner?.trackingObject,
            18868,
            fragmentViewModel.trackingProperties.spawn()
        ).let { subject ->
            ComposeVisibilityChangeCallback(adId) { tracker, visible ->
                if (visible) {
                    tracker.trackViewEnter(subject)
                } else {
                    tracker.trackViewLeave(subject)
                }
            }
        }
    }
}

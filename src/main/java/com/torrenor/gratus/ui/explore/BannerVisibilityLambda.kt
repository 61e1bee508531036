/*
 * Builds, per visibility key, a callback that reports banner impressions. Its subject has type
 * "banner", the first banner's tracking object and the number 18951.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.page.banner.BaseBannerModel

internal class BannerVisibilityLambda(private val model: ExploreViewModel, private val banners: List<BaseBannerModel>?)
    : (String) -> IComposeVisibilityChangeCallback {
    /**
     * A new impression subject is made on each invoke, so each key gets its own. A null or empty
     * banner list gives a null tracking object.
     */
    override fun invoke(key: String) = ComposeVisibilityChangeCallback(key,
            BannerImpressionTracker(
                    model.newImpressionSubject("banner",
                            banners?.firstOrNull()?.trackingObject, 18951)))

}

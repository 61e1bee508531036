/*
 * Builds a callback for each visibility key that reports banner impressions: the key goes to
 * ComposeVisibilityChangeCallback, and a BannerVisibilityTracker wraps the subject the view model
 * builds for "banner".
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.page.banner.BaseBannerModel

internal class BannerVisibilityCallbackFactory(
    private val model: NFTCollectionViewModel,
    private val banner: BaseBannerModel?
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // buildImpressionTrackedSubject is called again on every invoke, and a null banner passes
        // a null tracking object, while 18664 is passed unchanged.
        return ComposeVisibilityChangeCallback(
            key,
            BannerVisibilityTracker(
                model.buildImpressionTrackedSubject(
                    "banner",
                    banner?.trackingObject,
                    18664
                )
            )
        )
    }
}

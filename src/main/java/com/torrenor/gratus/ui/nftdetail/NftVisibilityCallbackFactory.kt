/*
 * Builds visibility callbacks that turn a view entering or leaving the screen into impression
 * events for an NFT. invoke wraps the given view ID and a new NftImpressionTracker in a
 * ComposeVisibilityChangeCallback. That callback later calls the tracker with a FragmentTracker
 * and a visibility flag.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class NftVisibilityCallbackFactory(
    private val isNftType: Boolean,
    private val nft: GetNftCategoryForNftResponse.GetNftCategoryForNft?
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(viewId: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(viewId, NftImpressionTracker(isNftType, nft))
    }

    private class NftImpressionTracker(
        private val isNftType: Boolean,
        private val nft: GetNftCategoryForNftResponse.GetNftCategoryForNft?
    ) : (FragmentTracker, Boolean) -> Unit {
        override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
            // isNftType picks the subject name, "nft_type" or "nft_category". The NFT's tracking
            // object, which may be null, is used either way.
            val subject = if (isNftType) {
                ImpressionTrackedSubject(
                    "nft_type",
                    nft?.trackingObject,
                    18670,
                    tracker.trackingProperties
                )
            } else {
                ImpressionTrackedSubject(
                    "nft_category",
                    nft?.trackingObject,
                    18670,
                    tracker.trackingProperties
                )
            }
            // true reports a view enter and false a view leave, both with the same subject.
            if (isVisible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}

/*
 * Builds a visibility callback for the given key that tracks a section impression and a
 * term_and_condition impression together. Both go into one paired listener, so they enter and
 * leave view at once.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse.GetContentsForNftCollectionWithTabs

class TncVisibilityCallback(
    private val viewModel: NFTCollectionViewModel,
    private val tabs: GetContentsForNftCollectionWithTabs?,
) : Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        val section = viewModel.buildImpressionTrackedSubject(
            "section",
            null,
            18667,
        )
        // A null tabs or tnc gives a null tracking object here. Both subjects are built with the
        // same numeric argument.
        val tnc = viewModel.buildImpressionTrackedSubject(
            "term_and_condition",
            tabs?.tnc?.trackingObject,
            18667,
        )
        return ComposeVisibilityChangeCallback(
            key,
            PairedImpressionVisibilityListener(section, tnc),
        )
    }
}

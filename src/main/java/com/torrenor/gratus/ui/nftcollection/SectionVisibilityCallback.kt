/*
 * Builds a section visibility callback for a given key, creating a fresh section impression
 * subject on each invocation and wrapping it in a single-subject listener inside
 * ComposeVisibilityChangeCallback.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

class SectionVisibilityCallback(
    private val viewModel: NFTCollectionViewModel,
) : Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        val section = viewModel.buildImpressionTrackedSubject(
            "section",
            null,
            18665,
        )
        return ComposeVisibilityChangeCallback(
            key,
            SingleImpressionVisibilityListener(section),
        )
    }
}

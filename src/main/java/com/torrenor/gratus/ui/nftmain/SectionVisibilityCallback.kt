/*
 * Turns a key into a visibility callback that logs section impressions under id 18661, with no
 * tracking object.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class SectionVisibilityCallback(
    private val viewModel: NFTMainViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // Each invocation builds its own tracker and subject.
        val tracker = SectionVisibilityTracker(
            viewModel.createImpressionSubject("section", null, 18661)
        )

        return ComposeVisibilityChangeCallback(key, tracker::trackSectionVisibility)
    }
}

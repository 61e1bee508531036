/*
 * Turns a section name into a visibility callback that reports enter and leave events for one
 * impression subject.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class NftMainSectionVisibilityCallback(
    private val model: NFTMainViewModel
) {
    /**
     * Each invocation calls createImpressionSubject again rather than reusing an earlier subject.
     */
    operator fun invoke(name: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(
            name,
            NftMainSectionVisibilityHandler(
                model.createImpressionSubject("section", null, 18659)
            )::dispatchSectionVisibility
        )
}

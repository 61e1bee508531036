/*
 * Produces a visibility callback for each name, routing its enter and leave events to its own
 * NftSectionVisibilityHandler.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class NftSectionVisibilityCallback(
    private val model: NFTMainViewModel
) {
    /**
     * The subject is fetched once per invocation and then stays fixed inside that handler.
     */
    operator fun invoke(name: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(
            name,
            NftSectionVisibilityHandler(
                model.createImpressionSubject("section", null, 18658)
            )::dispatchVisibility
        )
}

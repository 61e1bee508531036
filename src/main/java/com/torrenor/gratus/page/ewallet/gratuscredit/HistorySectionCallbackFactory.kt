/*
 * Builds, for a given id, a visibility-change callback that forwards to trackVisibility of a new
 * TrackerVisibilityHandler over the view model; the loader attaches it to history section rows.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback

internal class HistorySectionCallbackFactory(
    private val model: GratusCreditEWalletViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(id: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            id,
            TrackerVisibilityHandler(model)::trackVisibility
        )
    }
}

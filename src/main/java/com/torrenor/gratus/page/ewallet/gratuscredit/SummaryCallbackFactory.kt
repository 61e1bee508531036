/*
 * Builds, for a given id, a visibility-change callback that forwards to trackVisibility of a new
 * TrackerVisibilityCallback over the view model; the loader attaches it to summary record rows.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback

internal class SummaryCallbackFactory(
        private val model: GratusCreditEWalletViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(id: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
                id,
                TrackerVisibilityCallback(model)::trackVisibility
        )
    }
}

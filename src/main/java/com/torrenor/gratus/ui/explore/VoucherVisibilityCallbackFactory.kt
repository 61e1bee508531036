/*
 * Each call builds one "voucher" impression subject with no tracking object and returns a callback
 * for the key that tracks enter or leave of that same subject.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

class VoucherVisibilityCallbackFactory(private val model: ExploreViewModel) {

    operator fun invoke(key: String): IComposeVisibilityChangeCallback {
        val event = model.newImpressionSubject(
            "voucher",
            null,
            18951
        )
        return ComposeVisibilityChangeCallback(key) { repo, isEntered ->
            when (isEntered) {
                true -> repo.trackViewEnter(event)
                else -> repo.trackViewLeave(event)
            }
        }
    }
}

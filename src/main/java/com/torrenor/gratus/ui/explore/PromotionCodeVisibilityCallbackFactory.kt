/*
 * Produces a visibility callback for a key that marks one "promotion_code" impression, with no
 * tracking object, as entered or left; the subject is built once per invoke and reused for that
 * callback's every change.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

class PromotionCodeVisibilityCallbackFactory(private val model: ExploreViewModel) {

    operator fun invoke(key: String): IComposeVisibilityChangeCallback {
        val event = model.newImpressionSubject(
            "promotion_code",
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

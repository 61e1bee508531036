/*
 * Builds a visibility callback for a compose repo. Each call pairs the given repo id with a fresh
 * BannerVisibilityTracker over the same media.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.MultiMedia

internal class BannerVisibilityCallbackFactory(private val media: MultiMedia)
    : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(repoId: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(repoId, BannerVisibilityTracker(media))
    }
}

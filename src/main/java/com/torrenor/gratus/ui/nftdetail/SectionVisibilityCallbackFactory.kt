/*
 * Singleton factory for section visibility callbacks; unlike the FAQ and detail factories, every
 * callback it creates shares the same SharedSectionVisibilityTracker instance.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal object SectionVisibilityCallbackFactory : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(key, SharedSectionVisibilityTracker)
    }
}

/*
 * Given a controller id, returns a ComposeVisibilityChangeCallback keyed by that id whose handler
 * is a new TagImpressionCallback for the stored tag. Each call creates a fresh handler, so every
 * controller gets its own.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class TagVisibilityCallbackFactory(
    private val tag: CommunityPostListControllerItem.CommunityTagItem
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(controllerId: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            id = controllerId,
            onVisibleChange = TagImpressionCallback(
                tag = tag
            )
        )
    }
}

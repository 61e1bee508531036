/*
 * Supplies visibility callbacks for the main media area. Each call wraps the given repo id, plus a
 * new MediaVisibilityTracker bound to this pass, in a ComposeVisibilityChangeCallback.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse

internal class MediaVisibilityCallbackFactory(private val pass: GetContentsForiConnectPassResponse.GetContentsForIConnectPass) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(repoId: String): IComposeVisibilityChangeCallback =
            ComposeVisibilityChangeCallback(repoId, MediaVisibilityTracker(pass))
}

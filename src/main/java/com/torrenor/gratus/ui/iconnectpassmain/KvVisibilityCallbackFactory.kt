/*
 * Builds a visibility change callback for a given view identifier. Its tracker holds the
 * MultiMedia given here, so that the banner impression carries that media's tracking object. Each
 * call makes a new KvVisibilityTracker.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.MultiMedia

class KvVisibilityCallbackFactory(private val media: MultiMedia) :
    Function1<String, IComposeVisibilityChangeCallback> {
    override fun invoke(viewIndentifier: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(viewIndentifier, KvVisibilityTracker(media))
    }
}

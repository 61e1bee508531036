/*
 * Builds a visibility change callback for a given view name that reports through
 * GratusDollarVisibilityTracker. Every callback it creates shares that one tracker object, because
 * the tracker holds no state.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

object GratusDollarVisibilityCallbackFactory : Function1<String, IComposeVisibilityChangeCallback> {
    override fun invoke(name: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(name, GratusDollarVisibilityTracker)
    }
}

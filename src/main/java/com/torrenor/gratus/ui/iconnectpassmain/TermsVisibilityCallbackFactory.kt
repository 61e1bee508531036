/*
 * Builds a visibility change callback for a given view name. Its tracker holds the given Tnc, so
 * that the terms impression carries the Tnc's tracking object. Each call makes a new
 * TermsVisibilityTracker.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse

class TermsVisibilityCallbackFactory(private val terms: GetContentsForiConnectPassResponse.Tnc) :
    Function1<String, IComposeVisibilityChangeCallback> {
    override fun invoke(name: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(name, TermsVisibilityTracker(terms))
    }
}

/*
 * Creates, for any key, a visibility callback that passes the key through unchanged and routes
 * changes to a PrimaryImpressionCallbackLambda tracking this view model's faqSubject.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

class PrimaryVisibilityCallbackLambda(private val viewModel: ClassPassViewModel) : Function1<String, IComposeVisibilityChangeCallback> {
    override fun invoke(key: String): IComposeVisibilityChangeCallback = key.createVisibilityCallback()

    private fun String.createVisibilityCallback(): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(this, PrimaryImpressionCallbackLambda(viewModel))
    }
}

/*
 * Builds visibility-change callbacks for a tagged compose element and wires each one to class plan
 * intro impression tracking for the given view model.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class ClassPassModelVisibilityCallbackFactory(
    private val model: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    /**
     * Each call wraps a new ClassPassModelTrackingCallback, so callbacks for different tags share
     * the model but no tracking state.
     */
    override fun invoke(tag: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            tag,
            ClassPassModelTrackingCallback(model)
        )
    }
}

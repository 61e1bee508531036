/*
 * Wraps, for each compose path, a SelectPlanVisibilityCallback bound to the given view model in a
 * ComposeVisibilityChangeCallback, so select plan visibility is tracked per path.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class SelectPlanVisibilityCallbackFactory(private val classPassViewModel: ClassPassViewModel): (String) -> IComposeVisibilityChangeCallback {


    override fun invoke(composePath: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(composePath, SelectPlanVisibilityCallback(classPassViewModel))
    }
}

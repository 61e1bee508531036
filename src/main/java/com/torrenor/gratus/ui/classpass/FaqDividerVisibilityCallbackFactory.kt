/*
 * Builds, for each compose path, a visibility callback that reports the view model's FAQ subject
 * entering or leaving view through SecondaryVisibilityCallback.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class FaqDividerVisibilityCallbackFactory(private val classPassViewModel: ClassPassViewModel): (String) -> IComposeVisibilityChangeCallback {


    override fun invoke(composePath: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(composePath, SecondaryVisibilityCallback(classPassViewModel))
    }
}

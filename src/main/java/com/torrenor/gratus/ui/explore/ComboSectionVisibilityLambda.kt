/*
 * Supplies, per visibility key, a SectionImpressionTracker whose subject has type "section", no
 * tracking object and the number 18743, for the combo section.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class ComboSectionVisibilityLambda(private val model: ExploreViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(key: String) = ComposeVisibilityChangeCallback(key, SectionImpressionTracker(model.newImpressionSubject("section", null, 18743)))
}

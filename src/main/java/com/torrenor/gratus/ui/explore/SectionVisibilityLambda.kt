/*
 * Supplies, per visibility key, a SectionVisibilityTracker on a fresh "section" subject with no
 * tracking object and the number 18951, the same number the banner impressions use.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class SectionVisibilityLambda(private val model: ExploreViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(key: String) = ComposeVisibilityChangeCallback(key, SectionVisibilityTracker(model.newImpressionSubject("section", null, 18951)))
}

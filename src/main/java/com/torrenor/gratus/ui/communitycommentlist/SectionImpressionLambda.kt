/*
 * Builds the visibility callback for a section at the given index. It creates one impression
 * subject with no tracking object and hands it to SectionVisibilityLambda, which reports the enter
 * and leave events.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class SectionImpressionLambda(
    private val model: CommunityCommentListViewModel
) {
    operator fun invoke(index: String): IComposeVisibilityChangeCallback {
        val subject = model.createImpressionSubject("section", null, 15601)

        return ComposeVisibilityChangeCallback(
            index,
            SectionVisibilityLambda(subject)::onVisibilityChanged
        )
    }
}

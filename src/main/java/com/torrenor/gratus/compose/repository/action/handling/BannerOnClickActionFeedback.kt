/*
 * Feedback returned after a banner click was tracked and its deep link opened; it holds the
 * non-null banner that was handled.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.page.banner.BaseBannerModel

@StabilityInferred(parameters = 0)
data class BannerOnClickActionFeedback(
    val banner: BaseBannerModel
): IComposeActionFeedback

/*
 * Feedback that echoes back the method key taken from the matching select action.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class ReferralCenterFpsOnSelectActionFeedback(
    val methodKey: String
) : IComposeActionFeedback

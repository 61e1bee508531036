/*
 * Returns the typed fpsId string to the caller as action feedback.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class ReferralCenterFpsTypingFpsIdFeedback(
        val fpsId: String
) : IComposeActionFeedback

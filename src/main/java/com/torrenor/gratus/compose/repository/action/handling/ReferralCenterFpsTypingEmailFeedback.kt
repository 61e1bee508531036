/*
 * Returns the typed email string after its handler copies it from the action.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class ReferralCenterFpsTypingEmailFeedback(
        val email: String
) : IComposeActionFeedback

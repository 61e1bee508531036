/*
 * Carries the account holder text back to the caller as feedback after its handler copies it from
 * the typing action.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class ReferralCenterFpsTypingAccountNameFeedback(
        val accountHolder: String
) : IComposeActionFeedback

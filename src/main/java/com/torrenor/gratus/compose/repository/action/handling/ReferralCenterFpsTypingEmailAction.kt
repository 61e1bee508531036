/*
 * Wraps the typed email text, and this type does no format check on it.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterFpsTypingEmailAction(
        val email: String
) : IComposeAction

/*
 * Holds the typed amount as a raw String, so nothing here parses it as a number.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterFpsTypingAmountAction(
        val amount: String
) : IComposeAction

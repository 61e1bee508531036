/*
 * Carries the account-holder text entered while typing an account name.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterFpsTypingAccountNameAction(
    val accountHolder: String
) : IComposeAction

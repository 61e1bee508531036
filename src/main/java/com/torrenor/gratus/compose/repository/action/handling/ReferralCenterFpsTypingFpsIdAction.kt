/*
 * Wraps the typed fpsId as a raw String, and this type does no validation of it.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterFpsTypingFpsIdAction(
        val fpsId: String
) : IComposeAction

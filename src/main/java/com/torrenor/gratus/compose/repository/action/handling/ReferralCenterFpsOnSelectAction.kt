/*
 * Carries the chosen method key when a referral-center selection is made.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterFpsOnSelectAction(
    val methodKey: String
) : IComposeAction

/*
 * Singleton action with no data, answered by ReferralCenterWalletFpsOnClickHandling.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

object ReferralCenterWalletFpsOnClickAction : IComposeAction

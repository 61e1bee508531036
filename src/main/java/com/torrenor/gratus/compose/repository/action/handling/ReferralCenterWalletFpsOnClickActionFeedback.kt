/*
 * Singleton feedback with no data, returned once the withdraw fragment is added.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

object ReferralCenterWalletFpsOnClickActionFeedback : IComposeActionFeedback

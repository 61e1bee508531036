/*
 * Wraps a single GiftRedeem as an action, which ReferralCenterWalletGiftOnRedeemClickHandling
 * copies unchanged into its feedback.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterWalletGiftOnRedeemClickAction(
    val giftRedeem: GiftRedeem
) : IComposeAction

/*
 * Feedback holding the GiftRedeem taken from the matching action, returned by the handler's handle
 * call.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class ReferralCenterWalletGiftOnRedeemClickActionFeedback(
    val giftRedeem: GiftRedeem
) : IComposeActionFeedback

/*
 * Feedback holding the dateRanges list copied from the matching action, returned by handle.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class ReferralCenterWalletRewardCashRecordOnDateClickActionFeedback(
    val dateRanges: List<String>
) : IComposeActionFeedback

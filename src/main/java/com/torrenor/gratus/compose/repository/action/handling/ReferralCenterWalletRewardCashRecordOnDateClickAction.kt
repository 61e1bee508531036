/*
 * Action carrying a list of date range strings, forwarded unchanged by
 * ReferralCenterWalletRewardCashRecordOnDateClickHandling.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterWalletRewardCashRecordOnDateClickAction(
    val dateRanges: List<String>
) : IComposeAction

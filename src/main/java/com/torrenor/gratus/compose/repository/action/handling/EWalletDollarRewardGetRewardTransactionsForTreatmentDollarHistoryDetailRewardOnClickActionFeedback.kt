/*
 * Empty marker feedback returned once a tapped reward row's redirect has been opened and tracked.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

class EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickActionFeedback:
    IComposeActionFeedback{
}

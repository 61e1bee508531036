/*
 * Carries the reward row a user tapped in the treatment dollar history detail, as an action for
 * the compose handlers.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryResponse

data class EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickAction(
    val response:GetRewardTransactionsForTreatmentDollarHistoryResponse.Reward):IComposeAction

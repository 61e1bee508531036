/*
 * Declares the click action that carries one dollar-history reward, so its handler can read the
 * redirect URL and tracking object.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryResponse

/**
 * An immutable data class, so two actions holding equal rewards compare as equal.
 */
@StabilityInferred(parameters = 0)
data class EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickAction(
    val response: GetRewardTransactionsForGratusDollarHistoryResponse.Reward
) : IComposeAction

/*
 * Declares the click action that carries one credit-history reward, so the matching handler can
 * read its button URL and tracking object.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryResponse

/**
 * An immutable data class, so two actions holding equal rewards compare as equal.
 */
@StabilityInferred(parameters = 0)
data class EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickAction(
    val response: GetRewardTransactionsForGratusCreditHistoryResponse.Reward
) : IComposeAction

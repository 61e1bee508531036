/*
 * Declares the empty feedback that the credit-history reward click handler returns once it has
 * opened a deep link.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

@StabilityInferred(parameters = 0)
class EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickActionFeedback : IComposeActionFeedback

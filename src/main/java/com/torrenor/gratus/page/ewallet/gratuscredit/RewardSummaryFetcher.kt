/*
 * Fetches the credit summary and the credit history for the given request together, zipping the
 * two repository observables into one pair and blocking the calling thread until that pair
 * arrives.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse

import io.reactivex.rxkotlin.Observables

class RewardSummaryFetcher(
    private val model: GratusCreditEWalletViewModel,
    private val request: GetRewardTransactionsForGratusCreditHistoryRequest
) {
    fun fetch(): Pair<GetRewardTransactionsForGratusCreditSummaryResponse, GetRewardTransactionsForGratusCreditHistoryResponse> {
        // Only the history call uses request; the summary is asked for with a default
        // BaseRequestModel. blockingFirst rethrows an error from either stream and throws if
        // either completes before emitting.
        return Observables.zip(
            model.eWalletRepository.getRewardTransactionsForGratusCreditSummary(BaseRequestModel()),
            model.eWalletRepository.getRewardTransactionsForGratusCreditHistory(request)
        )
            .blockingFirst()
    }
}

/*
 * Implements EWalletService by forwarding each of its eight reward-transaction calls, unchanged,
 * to an injected EWalletService, so callers can depend on the interface while this class holds the
 * real service. The four history calls take their own request models and the four summary calls
 * all take a BaseRequestModel. No subscription, threading or error handling is added here; all of
 * that stays with whoever subscribes to the returned Observable.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryRequest
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarSummaryResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Because this class both implements and wraps EWalletService, every method added to the interface
 * must also be forwarded here or the class will not compile.
 */
class EWalletRepository @Inject constructor(
        private val eWalletService: EWalletService): EWalletService {
    override fun getRewardTransactionsForGratusCreditHistory(model: GetRewardTransactionsForGratusCreditHistoryRequest): Observable<GetRewardTransactionsForGratusCreditHistoryResponse> {
        // No defaults or validation are applied; the caller's model reaches the service exactly as
        // built.
        return eWalletService.getRewardTransactionsForGratusCreditHistory(model)
    }

    override fun getRewardTransactionsForGratusCreditSummary(model: BaseRequestModel): Observable<GetRewardTransactionsForGratusCreditSummaryResponse> {
        // Summary calls send only the base model, with no criteria beyond the fields of
        // BaseRequestModel.
        return eWalletService.getRewardTransactionsForGratusCreditSummary(model)
    }

    override fun getRewardTransactionsForGratusDollarHistory(model: GetRewardTransactionsForGratusDollarHistoryRequest): Observable<GetRewardTransactionsForGratusDollarHistoryResponse> {
        return eWalletService.getRewardTransactionsForGratusDollarHistory(model)
    }

    override fun getRewardTransactionsForGratusDollarSummary(model: BaseRequestModel): Observable<GetRewardTransactionsForGratusDollarSummaryResponse> {
        // The same base request type serves all four summaries; only the endpoint and the response
        // type differ.
        return eWalletService.getRewardTransactionsForGratusDollarSummary(model)
    }

    override fun getRewardTransactionsForGratusPointHistory(model: GetRewardTransactionsForGratusPointHistoryRequest): Observable<GetRewardTransactionsForGratusPointHistoryResponse> {
        return eWalletService.getRewardTransactionsForGratusPointHistory(model)
    }

    override fun getRewardTransactionsForGratusPointSummary(model: BaseRequestModel): Observable<GetRewardTransactionsForGratusPointSummaryResponse> {
        return eWalletService.getRewardTransactionsForGratusPointSummary(model)
    }

    override fun getRewardTransactionsForTreatmentDollarHistory(model: GetRewardTransactionsForTreatmentDollarHistoryRequest): Observable<GetRewardTransactionsForTreatmentDollarHistoryResponse> {
        // Treatment dollar history follows the same pass-through pattern as the three Gratus
        // history calls.
        return eWalletService.getRewardTransactionsForTreatmentDollarHistory(model)
    }

    override fun getRewardTransactionsForTreatmentDollarSummary(model: BaseRequestModel): Observable<GetRewardTransactionsForTreatmentDollarSummaryResponse> {
        // Errors from the request reach the subscriber of the returned Observable; this method
        // does not catch or map them.
        return eWalletService.getRewardTransactionsForTreatmentDollarSummary(model)
    }
}

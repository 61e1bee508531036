/*
 * Declares the Retrofit endpoints for reward transaction records: gratus credit, Gratus dollar,
 * gratus point and treatment dollar each have a history call and a summary call, all POSTed under
 * RewardTransaction/ with the argument sent as the request body. History calls take a request type
 * of their own, while every summary call takes only a BaseRequestModel. Each method returns an
 * RxJava Observable; with Retrofit's RxJava adapter, the HTTP call starts on subscription and the
 * parsed response arrives as one emission or as an error. Paths have no leading slash, so they
 * resolve beneath the base URL's path.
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
import retrofit2.http.Body
import retrofit2.http.POST

interface EWalletService {

    /**
     * URL: RewardTransaction/GetRewardTransactionsForGratusCreditHistory
     * Return gratus credit transaction history.
     *
     * GetRewardTransactionsForGratusCreditHistoryRequest
     */
    @POST("RewardTransaction/GetRewardTransactionsForGratusCreditHistory")
    fun getRewardTransactionsForGratusCreditHistory(@Body model: GetRewardTransactionsForGratusCreditHistoryRequest): Observable<GetRewardTransactionsForGratusCreditHistoryResponse>

    /**
     * URL: RewardTransaction/GetRewardTransactionsForGratusCreditSummary
     * Return summary of gratus credit transactions.
     *
     * BaseRequestModel
     */
    @POST("RewardTransaction/GetRewardTransactionsForGratusCreditSummary")
    fun getRewardTransactionsForGratusCreditSummary(@Body model: BaseRequestModel): Observable<GetRewardTransactionsForGratusCreditSummaryResponse>

    /**
     * URL: RewardTransaction/GetRewardTransactionsForGratusDollarHistory
     * Return Gratus dollar transaction history.
     *
     * GetRewardTransactionsForGratusDollarHistoryRequest
     */
    @POST("RewardTransaction/GetRewardTransactionsForGratusDollarHistory")
    fun getRewardTransactionsForGratusDollarHistory(@Body model: GetRewardTransactionsForGratusDollarHistoryRequest): Observable<GetRewardTransactionsForGratusDollarHistoryResponse>

    /**
     * URL: RewardTransaction/GetRewardTransactionsForGratusDollarSummary
     * Return summary of Gratus dollar transactions.
     *
     * BaseRequestModel
     */
    @POST("RewardTransaction/GetRewardTransactionsForGratusDollarSummary")
    fun getRewardTransactionsForGratusDollarSummary(@Body model: BaseRequestModel): Observable<GetRewardTransactionsForGratusDollarSummaryResponse>

    /**
     * URL: RewardTransaction/GetRewardTransactionsForGratusPointHistory
     * Return gratus point transaction history.
     *
     * GetRewardTransactionsForGratusPointHistoryRequest
     */
    @POST("RewardTransaction/GetRewardTransactionsForGratusPointHistory")
    fun getRewardTransactionsForGratusPointHistory(@Body model: GetRewardTransactionsForGratusPointHistoryRequest): Observable<GetRewardTransactionsForGratusPointHistoryResponse>

    /**
     * URL: RewardTransaction/GetRewardTransactionsForGratusPointSummary
     * Return summary of Gratus point transactions.
     *
     * BaseRequestModel
     */
    @POST("RewardTransaction/GetRewardTransactionsForGratusPointSummary")
    fun getRewardTransactionsForGratusPointSummary(@Body model: BaseRequestModel): Observable<GetRewardTransactionsForGratusPointSummaryResponse>

    /**
     * URL: RewardTransaction/GetRewardTransactionsForTreatmentDollarHistory
     * Return treatment dollar transaction history.
     *
     * GetRewardTransactionsForTreatmentDollarHistoryRequest
     */
    @POST("RewardTransaction/GetRewardTransactionsForTreatmentDollarHistory")
    fun getRewardTransactionsForTreatmentDollarHistory(@Body model: GetRewardTransactionsForTreatmentDollarHistoryRequest): Observable<GetRewardTransactionsForTreatmentDollarHistoryResponse>

    /**
     * URL: RewardTransaction/GetRewardTransactionsForTreatmentDollarSummary
     * Return summary of treatment dollar transactions.
     *
     * BaseRequestModel
     */
    @POST("RewardTransaction/GetRewardTransactionsForTreatmentDollarSummary")
    fun getRewardTransactionsForTreatmentDollarSummary(@Body model: BaseRequestModel): Observable<GetRewardTransactionsForTreatmentDollarSummaryResponse>

}

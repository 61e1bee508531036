/*
 * Declares the two monthly-surprise endpoints as a Retrofit interface. Each POSTs its request
 * model as the body to a path relative to the base URL and returns an RxJava 2 Observable.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull
import com.torrenor.gratus.model.GetOfferForMonthlySurpriseRequest
import com.torrenor.gratus.model.GetOfferForMonthlySurpriseResponse
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionRequest
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MonthlySurpriseService {

    /**
     * This endpoint sits under the Offer path. Its body is the request MonthlySurpriseRepository
     * builds from fixed values.
     */
    @POST("Offer/GetOfferForMonthlySurprise")
    fun getOfferForMonthlySurprise(@Body @NonNull model: GetOfferForMonthlySurpriseRequest): Observable<GetOfferForMonthlySurpriseResponse>

    /**
     * Only the POST path and the parameter type define this request. The Kotlin method name just
     * has to match what the repository calls.
     */
    @POST("TermAndCondition/GetTermAndConditionsForTermAndCondition")
    fun getTermAndConditisonsForTermAndCondition(@Body @NonNull model: GetTermAndConditionsForTermAndConditionRequest): Observable<GetTermAndConditionsForTermAndConditionResponse>

}

/*
 * Fetches the monthly-surprise offer and its terms and conditions through MonthlySurpriseService.
 * The repository passes fixed integer literals built into the request models, so callers supply
 * nothing and every call sends the same body.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetOfferForMonthlySurpriseRequest
import com.torrenor.gratus.model.GetOfferForMonthlySurpriseResponse
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionRequest
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonthlySurpriseRepository @Inject constructor(
        private val monthlySurpriseService: MonthlySurpriseService
) {

    /**
     * The literals 15219 and 15571 are passed positionally, so changing either one changes the
     * request for every caller.
     */
    fun getOfferForMonthlySurprise(): Observable<GetOfferForMonthlySurpriseResponse> =
            monthlySurpriseService.getOfferForMonthlySurprise(GetOfferForMonthlySurpriseRequest(15219, 15571))

    /**
     * Calls the service method under its declared spelling with the fixed literal 211.
     */
    fun getTermAndConditionsForTermAndCondition(): Observable<GetTermAndConditionsForTermAndConditionResponse> =
            monthlySurpriseService.getTermAndConditisonsForTermAndCondition(GetTermAndConditionsForTermAndConditionRequest(211))

}

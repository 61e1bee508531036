/*
 * Retrofit endpoints under a separate path set, each posting a BaseRequestModel and returning an
 * RxJava Observable of the decoded response. CommonV4Repository is the caller that wraps them.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetUsersForIMResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonV4Service {

    @POST("imMessage/getUsersForIM")
    fun getUsersForIM(@Body model: BaseRequestModel): Observable<GetUsersForIMResponse>

    @POST("treatment/treatmentZone")
    fun getTreatmentZone(@Body model: BaseRequestModel): Observable<GetContentsForTreatmentZoneResponse>

}

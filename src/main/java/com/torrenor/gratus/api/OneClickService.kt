/*
 * Declares one Retrofit POST endpoint for one-click-buy contents; the model is serialized as the
 * request body and the response arrives as an Observable.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.oneclick.GetContentsForOneClickBuyResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface OneClickService {

    @POST("Content/GetContentsForOneClickBuy")
    fun getContentsForOneClickBuy(
            @Body model: BaseRequestModel
    ): Observable<GetContentsForOneClickBuyResponse>

}

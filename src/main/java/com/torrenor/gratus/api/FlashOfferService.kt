/*
 * Retrofit interface declaring the single POST that both flash offer paths in FlashOfferRepository
 * use, sending a BaseRequestModel body.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetOfferForFlashOfferResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface FlashOfferService {
    @POST("Offer/GetOfferForFlashOffer")
    fun getOfferForFlashOffer(@Body model: BaseRequestModel): Observable<GetOfferForFlashOfferResponse>
}

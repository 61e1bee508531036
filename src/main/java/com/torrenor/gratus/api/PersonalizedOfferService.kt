/*
 * Declares the Retrofit POST endpoints for personalized offers: landing contents, an item type for
 * an app page, and an item-type part. Each method serializes its request model as the body and
 * returns an Observable of the matching response type.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForPersonalizedOfferLandingResponse
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartRequest
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartResponse
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferRequest
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalizedOfferService {

    @POST("Content/GetContentsForPersonalizedOfferLanding")
    fun getContentsForPersonalizedOfferLanding(
            @Body model: BaseRequestModel
    ): Observable<GetContentsForPersonalizedOfferLandingResponse>

    /**
     * Paths are relative to the Retrofit base URL; this endpoint and the next sit under ItemType,
     * not Content.
     */
    @POST("ItemType/GetItemTypeForPersonalizedOffer")
    fun getItemTypeForPersonalizedOffer(
            @Body model: GetItemTypeForPersonalizedOfferRequest
    ): Observable<GetItemTypeForPersonalizedOfferResponse>

    @POST("ItemType/GetItemTypeForPersonalizedOfferPart")
    fun getItemTypeForPersonalizedOfferPart(
            @Body model: GetItemTypeForPersonalizedOfferPartRequest
    ): Observable<GetItemTypeForPersonalizedOfferPartResponse>

}

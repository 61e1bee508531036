/*
 * Declares two Retrofit POST endpoints for brand-page and home-page contents, each returning an
 * Observable that sends its request on subscription; the brand page needs only the base request
 * model.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForBrandPageResponse
import com.torrenor.gratus.model.GetContentsForHomeRequest
import com.torrenor.gratus.model.GetContentsForHomeResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeV4Service {

    @POST("brand/getContentsForBrandPage")
    fun getContentsForBrandPage(@Body model: BaseRequestModel): Observable<GetContentsForBrandPageResponse>

    @POST("homepage/getContentsForHome")
    fun getContentsForHome(@Body model: GetContentsForHomeRequest):
            Observable<GetContentsForHomeResponse>
}

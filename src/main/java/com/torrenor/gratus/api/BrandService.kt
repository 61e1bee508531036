/*
 * Declares the Retrofit POST call for a brand page.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull

import com.torrenor.gratus.model.GetBrandPageRequest
import com.torrenor.gratus.model.GetBrandPageResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface BrandService {
    /**
     * The model is serialized as the POST body, and the path resolves against the Retrofit base
     * URL.
     */
    @POST("brand/getBrandPage")
    fun getBrandPage(@Body @NonNull model: GetBrandPageRequest): Observable<GetBrandPageResponse>
}

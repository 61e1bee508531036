/*
 * Fetches a brand page by wrapping a brand id in a request and returning the service's observable
 * unchanged.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.model.GetBrandPageRequest
import com.torrenor.gratus.model.GetBrandPageResponse

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
class BrandRepository @Inject constructor(
    private val brandService: BrandService
) {
    /**
     * A null brandId is passed into the request as is.
     */
    fun getBrandPage(brandId: Int?): Observable<GetBrandPageResponse> =
            brandService.getBrandPage(GetBrandPageRequest(brandId))
}

/*
 * Declares the Retrofit endpoints behind TechnologyRepository, and Retrofit generates the
 * implementation. Each method POSTs its request model as the body to a path relative to the
 * configured base URL. Every call returns an Observable that emits the converted response and
 * reports network or HTTP failures as errors. TechnologyRepository is the only caller here, and it
 * builds every request model passed in.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull

import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForTechnologyListRequest
import com.torrenor.gratus.model.GetContentsForTechnologyListResponse
import com.torrenor.gratus.model.GetFiltersForFilterListRequest
import com.torrenor.gratus.model.GetTagsForContentFilterRequest
import com.torrenor.gratus.model.GetTagsForContentFilterResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TechnologyService {

    /**
     * First stage of the combined page load; the sections it returns supply the ids used by the
     * other calls.
     */
    @POST("AppPageSection/GetAppPageSectionsForAppPage")
    fun getAppPageSectionsForAppPage(@Body @NonNull model: GetAppPageSectionsForAppPageRequestModel): Observable<GetAppPageSectionsForAppPageResponse>

    @POST("Content/GetContentsForAppPageSection")
    fun getContentsForAppPageSection(@Body @NonNull model: GetContentsForAppPageSectionRequestModel): Observable<GetContentsForAppPageSectionResponse>

    /**
     * Used alone for list queries, outside the combined page load.
     */
    @POST("Content/GetContentsForTechnologyList")
    fun getContentsForTechnologyList(@Body @NonNull model: GetContentsForTechnologyListRequest): Observable<GetContentsForTechnologyListResponse>

    /**
     * Called both with the fixed technology filter type and with any caller-supplied id.
     */
    @POST("Filter/GetFiltersForFilterList")
    fun getFiltersForFilterList(@Body @NonNull model: GetFiltersForFilterListRequest): Observable<GetFiltersForFilterListResponse>

    @POST("Tag/GetTagsForContentFilter")
    fun getTagsForContentFilter(@Body @NonNull model: GetTagsForContentFilterRequest): Observable<GetTagsForContentFilterResponse>
}

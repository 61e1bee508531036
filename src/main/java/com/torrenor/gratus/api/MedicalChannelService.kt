/*
 * Declares the HTTP endpoints the medical-channel repository calls, as a Retrofit interface whose
 * implementation Retrofit generates at runtime. Every method is a POST that sends its single
 * parameter as the request body and returns an RxJava Observable of the typed response, so the
 * request runs when that Observable is subscribed. The paths have no leading slash, so Retrofit
 * resolves them against its base URL.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForAppPageSectionRequest
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelConsultationRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelConsultationResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelExperienceRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelExperienceResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse
import com.torrenor.gratus.model.GetFiltersForFilterListRequest
import com.torrenor.gratus.model.GetMenusForSiteMapRequest
import com.torrenor.gratus.model.GetMenusForSiteMapResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForConsultationRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForConsultationResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths fall under the Menu, Content, SkinSnapIndicator and Filter prefixes. A new endpoint needs
 * an annotated method here, plus a wrapper in MedicalChannelRepository if callers go through it.
 */
interface MedicalChannelService {
    @POST("Menu/GetMenusForSiteMap")
    fun getMenusForSiteMap(@Body model: GetMenusForSiteMapRequest): Observable<GetMenusForSiteMapResponse>

    /**
     * The method name repeats get, and the repository calls it by that exact name, while the path
     * itself has a single Get.
     */
    @POST("Content/GetContentsForMedicalChannelTreatment")
    fun getGetContentsForMedicalChannelTreatment(@Body request: GetContentsForMedicalChannelTreatmentRequest): Observable<GetContentsForMedicalChannelTreatmentResponse>

    @POST("Content/GetContentsForMedicalChannelConsultation")
    fun getContentsForMedicalChannelConsultation(@Body model: GetContentsForMedicalChannelConsultationRequest): Observable<GetContentsForMedicalChannelConsultationResponse>

    @POST("Content/GetContentsForMedicalChannelExperience")
    fun getContentsForMedicalChannelExperience(@Body model: GetContentsForMedicalChannelExperienceRequest): Observable<GetContentsForMedicalChannelExperienceResponse>

    @POST("Content/GetContentsForAppPageSection")
    fun getContentsForAppPageSection(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForAppPageSectionResponse>

    /**
     * Unlike the other methods, this body is the generic BaseRequestModel, which the repository
     * receives from its caller and passes on unchanged.
     */
    @POST("Content/GetContentsForMedicalChannelLanding")
    fun getContentsForMedicalChannelLanding(@Body request: BaseRequestModel): Observable<GetContentsForMedicalChannelLandingResponse>

    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForConsultation")
    fun getSkinSnapIndicatorsForConsultation(@Body model: GetSkinSnapIndicatorsForConsultationRequest): Observable<GetSkinSnapIndicatorsForConsultationResponse>

    /**
     * This one endpoint serves four repository calls (getArticle, getArticles, getRelatedArticles
     * and getMoreRelatedArticles), which differ only in the ids, mode string and paging fields of
     * the body.
     */
    @POST("Content/GetContentsForMedicalChannelContent")
    fun getContentsForMedicalChannelContent(@Body model: GetContentsForMedicalChannelContentRequest): Observable<GetContentsForMedicalChannelContentResponse>

    /**
     * The response type comes from the community model package, unlike the request and the other
     * responses declared here.
     */
    @POST("Filter/GetFiltersForFilterList")
    fun getFiltersForFilterList(@Body model: GetFiltersForFilterListRequest): Observable<GetFiltersForFilterListResponse>
}

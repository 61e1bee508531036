/*
 * Declares the Retrofit endpoints behind InBodyRepository. Every method is a POST whose single
 * @Body parameter becomes the request body and whose response body is converted into the declared
 * type and emitted through an Observable. Paths are relative to the base URL of the Retrofit
 * instance that builds this service, and Retrofit generates the implementation, so the interface
 * holds no logic of its own.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetContentsForAppPageSectionRequest
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForInBodyLandingRequest
import com.torrenor.gratus.model.GetContentsForInBodyLandingResponse
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleRecommendationRequest
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleRecommendationResponse
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleReportDetailRequest
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleReportDetailResponse
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleReportListRequest
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleReportListResponse
import com.torrenor.gratus.model.GetInbodyIndicatorsForInbodyScaleReportChartRequest
import com.torrenor.gratus.model.GetInbodyIndicatorsForInbodyScaleReportChartResponse
import com.torrenor.gratus.model.GetTreatmentShopListForSkinCvAndInBodyRequest
import com.torrenor.gratus.model.GetTreatmentShopListForSkinCvAndInBodyResponse
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForSkinCvAndInBodyRequest
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForSkinCvAndInBodyResponse
import com.torrenor.gratus.model.SaveInBodyIndicatorsForDeleteInBodyScaleReportRequest
import com.torrenor.gratus.model.SaveInBodyIndicatorsForDeleteInBodyScaleReportResponse
import com.torrenor.gratus.model.SaveInbodyIndicatorsForInbodyScaleDataRequest
import com.torrenor.gratus.model.SaveInbodyIndicatorsForInbodyScaleDataResponse
import com.torrenor.gratus.model.SaveMemberTreatmentBookingRequestForSkinCvAndInBodyRequest
import com.torrenor.gratus.model.SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only the annotation string decides each URL, so renaming a Kotlin method never changes the
 * endpoint it calls.
 */
interface InBodyService {
    /**
     * Sits under the Content prefix; InBodyRepository reaches it through three different methods.
     */
    @POST("Content/GetContentsForAppPageSection")
    fun getContentsForAppPageSection(
        @Body model: GetContentsForAppPageSectionRequest
    ): Observable<GetContentsForAppPageSectionResponse>

    /**
     * The path spells Inbody with a lower-case b while the Kotlin name uses InBody; the string
     * must keep the server's spelling.
     */
    @POST("Content/GetContentsForInbodyLanding")
    fun getContentsForInBodyLanding(
        @Body model: GetContentsForInBodyLandingRequest
    ): Observable<GetContentsForInBodyLandingResponse>

    @POST("InbodyIndicator/GetInbodyIndicatorsForInbodyScaleRecommendation")
    fun getInBodyIndicatorsForInBodyScaleRecommendation(
        @Body
        model: GetInBodyIndicatorsForInBodyScaleRecommendationRequest
    ): Observable<GetInBodyIndicatorsForInBodyScaleRecommendationResponse>

    /**
     * These request and response class names use Inbody, unlike their neighbours, but the path
     * follows the same InbodyIndicator pattern.
     */
    @POST("InbodyIndicator/GetInbodyIndicatorsForInbodyScaleReportChart")
    fun getInBodyIndicatorsForInBodyScaleReportChart(
        @Body model: GetInbodyIndicatorsForInbodyScaleReportChartRequest
    ): Observable<GetInbodyIndicatorsForInbodyScaleReportChartResponse>

    @POST("InbodyIndicator/GetInbodyIndicatorsForInbodyScaleReportDetail")
    fun getInBodyIndicatorsForInBodyScaleReportDetail(
        @Body model: GetInBodyIndicatorsForInBodyScaleReportDetailRequest
    ): Observable<GetInBodyIndicatorsForInBodyScaleReportDetailResponse>

    @POST("InbodyIndicator/GetInbodyIndicatorsForInbodyScaleReportList")
    fun getInBodyIndicatorsForInBodyScaleReportList(
        @Body model: GetInBodyIndicatorsForInBodyScaleReportListRequest
    ): Observable<GetInBodyIndicatorsForInBodyScaleReportListResponse>

    /**
     * The path uses Skincv, while the method and model names use SkinCv.
     */
    @POST("TreatmentLocation/GetTreatmentShopListForSkincvAndInbody")
    fun getTreatmentShopListForSkinCvAndInBody(
        @Body model: GetTreatmentShopListForSkinCvAndInBodyRequest
    ): Observable<GetTreatmentShopListForSkinCvAndInBodyResponse>

    @POST("TreatmentTimeSlot/GetTreatmentTimeSlotsForSkincvAndInbody")
    fun getTreatmentTimeSlotsForSkinCvAndInBody(
        @Body model: GetTreatmentTimeSlotsForSkinCvAndInBodyRequest
    ): Observable<GetTreatmentTimeSlotsForSkinCvAndInBodyResponse>

    /**
     * A deletion is sent as a POST to a Save endpoint; the interface declares no DELETE method.
     */
    @POST("InbodyIndicator/SaveInbodyIndicatorsForDeleteInbodyScaleReport")
    fun saveInBodyIndicatorsForDeleteInBodyScaleReport(
        @Body model: SaveInBodyIndicatorsForDeleteInBodyScaleReportRequest
    ): Observable<SaveInBodyIndicatorsForDeleteInBodyScaleReportResponse>

    @POST("InbodyIndicator/SaveInbodyIndicatorsForInbodyScaleData")
    fun saveInBodyIndicatorsForInBodyScaleData(
        @Body model: SaveInbodyIndicatorsForInbodyScaleDataRequest
    ): Observable<SaveInbodyIndicatorsForInbodyScaleDataResponse>

    /**
     * The only endpoint under MemberTreatmentBookingRequest; it receives the eleven booking fields
     * assembled in InBodyRepository.bookInBody.
     */
    @POST("MemberTreatmentBookingRequest/SaveMemberTreatmentBookingRequestForSkincvAndInbody")
    fun saveMemberTreatmentBookingRequestForSkinCvAndInBody(
        @Body model: SaveMemberTreatmentBookingRequestForSkinCvAndInBodyRequest
    ): Observable<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse>
}

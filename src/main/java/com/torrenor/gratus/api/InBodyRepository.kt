/*
 * Wraps InBodyService so callers can make each InBody-related request by passing plain values
 * instead of building request models. Every method builds one request object from its arguments,
 * sometimes with fixed or null fields, and returns the service's Observable unchanged. No state is
 * kept between calls, so the calls can be made in any order. Retrofit's RxJava adapter makes each
 * Observable cold: nothing is sent until it is subscribed, and subscribing twice sends the request
 * twice. No scheduler or error handling is applied here.
 */
package com.torrenor.gratus.api

import com.google.gson.JsonObject
import com.torrenor.gratus.OpenForTesting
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

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Created by the injector from the one InBodyService it wraps; it holds no other field, so the
 * shared instance carries no per-call state.
 */
@Singleton
@OpenForTesting
class InBodyRepository @Inject constructor(
    private val inBodyService: InBodyService
) {
    /**
     * Requests one fixed page section: 15303 goes in the first request position and 15946 in the
     * second, and the remaining six fields are null.
     */
    fun getAppBarContents(): Observable<GetContentsForAppPageSectionResponse> {
        return inBodyService.getContentsForAppPageSection(
            GetContentsForAppPageSectionRequest(
                15303,
                15946,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Same request shape as getAppBarContents, but with null in the first position and the
     * caller's id in the second; with the default argument every one of the eight fields is null.
     */
    fun getContentsForAppPageSection(appPageSectionId: Int? = null): Observable<GetContentsForAppPageSectionResponse> =
        inBodyService.getContentsForAppPageSection(
            GetContentsForAppPageSectionRequest(
                null,
                appPageSectionId,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )

    /**
     * Differs from getAppBarContents only in the second value, 16133 instead of 15946; the first
     * stays 15303.
     */
    fun getConsultationContents(): Observable<GetContentsForAppPageSectionResponse> {
        return inBodyService.getContentsForAppPageSection(
            GetContentsForAppPageSectionRequest(
                15303,
                16133,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * The eleven arguments are copied by position into the request, so their order here must match
     * the request constructor's parameter order; several are Strings, and swapping two of them
     * would still compile.
     */
    fun bookInBody(
        age: String,
        bookingDate: String,
        bookingTimeSlotId: Int,
        campaignCodeNewLead: String,
        gender: String,
        itemTypeId: Int,
        memberEmail: String,
        memberName: String,
        memberTelNo: String,
        shopIdWem: String,
        optOutCompany: Boolean
    ):
            Observable<SaveMemberTreatmentBookingRequestForSkinCvAndInBodyResponse> {
        // No validation happens at this layer; empty strings and any email or phone format are
        // passed on as given.
        return inBodyService.saveMemberTreatmentBookingRequestForSkinCvAndInBody(
            SaveMemberTreatmentBookingRequestForSkinCvAndInBodyRequest(
                age,
                bookingDate,
                bookingTimeSlotId,
                campaignCodeNewLead,
                gender,
                itemTypeId,
                memberEmail,
                memberName,
                memberTelNo,
                shopIdWem,
                optOutCompany
            )
        )
    }

    /**
     * reportId is nullable and is forwarded unchanged, so a null reaches the request instead of
     * failing here.
     */
    fun getChartData(
        reportId: Int?
    ): Observable<GetInbodyIndicatorsForInbodyScaleReportChartResponse> {
        return inBodyService.getInBodyIndicatorsForInBodyScaleReportChart(
            GetInbodyIndicatorsForInbodyScaleReportChartRequest(reportId)
        )
    }

    fun getContents(
        campaignGroupGuid: String
    ): Observable<GetContentsForInBodyLandingResponse> {
        return inBodyService.getContentsForInBodyLanding(
            GetContentsForInBodyLandingRequest(campaignGroupGuid)
        )
    }

    /**
     * Both ids are non-null Ints sent in the order setting id, then report id, so a mix-up of the
     * two would compile without complaint.
     */
    fun getRecommendations(
        inbodyIndicatorSettingId: Int,
        reportId: Int
    ): Observable<GetInBodyIndicatorsForInBodyScaleRecommendationResponse> {
        return inBodyService.getInBodyIndicatorsForInBodyScaleRecommendation(
            GetInBodyIndicatorsForInBodyScaleRecommendationRequest(inbodyIndicatorSettingId, reportId)
        )
    }

    /**
     * Like getChartData, this accepts a null reportId and forwards it unchanged.
     */
    fun getReport(
        reportId: Int?
    ): Observable<GetInBodyIndicatorsForInBodyScaleReportDetailResponse> {
        return inBodyService.getInBodyIndicatorsForInBodyScaleReportDetail(
            GetInBodyIndicatorsForInBodyScaleReportDetailRequest(reportId)
        )
    }

    /**
     * Unlike getReport and getChartData, this requires a non-null report id.
     */
    fun deleteReport(
        reportId: Int
    ): Observable<SaveInBodyIndicatorsForDeleteInBodyScaleReportResponse> {
        return inBodyService.saveInBodyIndicatorsForDeleteInBodyScaleReport(
            SaveInBodyIndicatorsForDeleteInBodyScaleReportRequest(reportId)
        )
    }

    /**
     * Callers give the start date first; only the request is built the other way round, so startDt
     * "a" and endDt "b" produce a request built as ("b", "a"), with no format check on either
     * string.
     */
    fun getReports(
        startDt: String,
        endDt: String
    ): Observable<GetInBodyIndicatorsForInBodyScaleReportListResponse> {
        // The request takes the end date first
        return inBodyService.getInBodyIndicatorsForInBodyScaleReportList(
            GetInBodyIndicatorsForInBodyScaleReportListRequest(endDt, startDt)
        )
    }

    /**
     * Passes the item type and the start/finish dates in the order the caller gives, unlike
     * getReports, which reverses its dates.
     */
    fun getShops(
        itemTypeId: Int,
        targetDtStart: String,
        targetDtFinish: String
    ): Observable<GetTreatmentShopListForSkinCvAndInBodyResponse> {
        return inBodyService.getTreatmentShopListForSkinCvAndInBody(
            GetTreatmentShopListForSkinCvAndInBodyRequest(
                itemTypeId,
                targetDtStart,
                targetDtFinish
            )
        )
    }

    /**
     * Only the item type id is sent; no date or shop narrows the slots at this layer.
     */
    fun getTimeSlots(
        itemTypeId: Int
    ): Observable<GetTreatmentTimeSlotsForSkinCvAndInBodyResponse> {
        return inBodyService.getTreatmentTimeSlotsForSkinCvAndInBody(
            GetTreatmentTimeSlotsForSkinCvAndInBodyRequest(itemTypeId)
        )
    }

    /**
     * The date and the caller's JsonObject go in the first and third request fields with null
     * between them; scaleData is neither parsed nor checked here.
     */
    fun saveInBodyIndicatorsForInBodyScaleData(
        date: String,
        scaleData: JsonObject
    ): Observable<SaveInbodyIndicatorsForInbodyScaleDataResponse> {
        return inBodyService.saveInBodyIndicatorsForInBodyScaleData(
            SaveInbodyIndicatorsForInbodyScaleDataRequest(
                date,
                null,
                scaleData
            )
        )
    }
}

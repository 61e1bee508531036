/*
 * Declares the Retrofit contract for the SkinSnap feature. It covers photo upload, indicator
 * reports with their charts, status, details and base64 photos, witness images, page contents,
 * item types, member registration status, saving terms and conditions, and granting or revoking
 * report access. Retrofit turns each method into an HTTP POST whose body is the serialized request
 * model. The one exception is the photo upload, which goes out as multipart. Every method returns
 * an RxJava 2 Observable that emits the parsed response. The interface keeps no state, so callers
 * can make these calls in any order; any sequencing between them is up to the caller.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.model.GetContentsForAppPageSectionRequest
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForSkinSnapReportItemChartRequest
import com.torrenor.gratus.model.GetContentsForSkinSnapReportItemChartResponse
import com.torrenor.gratus.model.GetContentsForSkinSnapRequest
import com.torrenor.gratus.model.GetContentsForSkinSnapResponse
import com.torrenor.gratus.model.GetContentsForSkinSnapWitnessLandingResponse
import com.torrenor.gratus.model.GetImagesForSkinSnapWitnessRequest
import com.torrenor.gratus.model.GetImagesForSkinSnapWitnessResponse
import com.torrenor.gratus.model.GetItemTypesForSkinSnapGiftRequest
import com.torrenor.gratus.model.GetItemTypesForSkinSnapGiftResponse
import com.torrenor.gratus.model.GetItemTypesForSkinSnapRequest
import com.torrenor.gratus.model.GetItemTypesForSkinSnapResponse
import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForAllReportListRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForAllReportListResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForPhotoCheckingResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportChartRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportChartResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Request
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportListRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportListResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportPhotoBase64Request
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportPhotoBase64Response
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportStatusRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportStatusResponse
import com.torrenor.gratus.model.SaveMemberTermAndConditionResponse
import com.torrenor.gratus.model.SaveSkinSnapForPhotoUploadResponse
import com.torrenor.gratus.model.SaveSkinSnapForReportRequestWithLoginRegisterRequest
import com.torrenor.gratus.model.SaveSkinSnapForReportRequestWithLoginRegisterResponse
import com.torrenor.gratus.model.SaveSkinSnapIndicatorForReportUpdateRequest
import com.torrenor.gratus.model.SaveSkinSnapIndicatorForReportUpdateResponse
import com.torrenor.gratus.model.SaveSkinSnapReportAccessForGrantReportAccessRequest
import com.torrenor.gratus.model.SaveSkinSnapReportAccessForGrantReportAccessResponse
import com.torrenor.gratus.model.SaveSkinSnapReportAccessForRevokeReportAccessRequest
import com.torrenor.gratus.model.SaveSkinSnapReportAccessForRevokeReportAccessResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit generates the implementation from these annotations. Each relative path is resolved
 * against the base URL of the Retrofit instance that creates it. Because no path starts with a
 * slash, any path already in that base URL is kept, so a base ending in api/ sends
 * getContentsForSkinSnap to api/Content/GetContentsForSkinSnap. Each Observable is cold: nothing
 * is sent until subscription, and two subscriptions send two requests. With the standard RxJava 2
 * call adapter, a non-2xx reply arrives as onError instead of a response. In the multipart upload,
 * the parts are written in parameter order: the file part first, then the part named json.
 */
interface SkinSnapService {
    /**
     * For: Retrieve ContentItems for an app page section.
     */
    @POST("Content/GetContentsForAppPageSection")
    fun getContentsForAppPageSection(@Body model: GetContentsForAppPageSectionRequest): Observable<GetContentsForAppPageSectionResponse>

    /**
     * For: Retrieve Contents in SkinSnap page.
     */
    @POST("Content/GetContentsForSkinSnap")
    fun getContentsForSkinSnap(@Body model: GetContentsForSkinSnapRequest): Observable<GetContentsForSkinSnapResponse>


    /**
     * Sent to the Content/ path like the other content calls, while the chart's indicator records
     * come from getSkinSnapIndicatorsForReportChart under SkinSnapIndicator/. A screen that shows
     * both therefore makes two independent requests and must combine the two Observables itself.
     * The distinct request and response classes stop the two chart calls from being swapped by
     * mistake at compile time.
     */
    @POST("Content/GetContentsForSkinSnapReportItemChart")
    fun getContentsForSkinSnapReportItemChart(@Body model: GetContentsForSkinSnapReportItemChartRequest): Observable<GetContentsForSkinSnapReportItemChartResponse>

    /**
     * For: Retrieve Contents (Landing page contents) in SkinSnap Witness page.
     */
    @POST("Content/GetContentsForSkinSnapWitnessLanding")
    fun getContentsForSkinSnapWitnessLanding(@Body model: BaseRequestModel): Observable<GetContentsForSkinSnapWitnessLandingResponse>

    /**
     * For: Retrieve witness photos.
     */
    @POST("SkinSnapIndicator/GetImagesForSkinSnapWitness")
    fun getImagesForSkinSnapWitness(@Body model: GetImagesForSkinSnapWitnessRequest): Observable<GetImagesForSkinSnapWitnessResponse>

    /**
     * For: Retrieve ItemType records for SkinSnap.
     */
    @POST("ItemType/GetItemTypesForSkinSnap")
    fun getItemTypesForSkinSnap(@Body model: GetItemTypesForSkinSnapRequest): Observable<GetItemTypesForSkinSnapResponse>


    /**
     * Uses the same ItemType/ controller as getItemTypesForSkinSnap but has its own request and
     * response types, so the plain item-type request cannot be passed here by mistake. Like every
     * method in this interface it is a POST, so all of its parameters travel in the serialized
     * JSON body rather than in the query string. The request is sent only when the returned
     * Observable is subscribed.
     */
    @POST("ItemType/GetItemTypesForSkinSnapGift")
    fun getItemTypesForSkinSnapGift(@Body model: GetItemTypesForSkinSnapGiftRequest): Observable<GetItemTypesForSkinSnapGiftResponse>

    /**
     * Get Member for Registration Status
     */
    @POST("Member/GetMemberForRegistrationStatus")
    fun getMemberForRegistrationStatus(@Body model: GetMemberForRegistrationStatusRequestModel): Observable<GetMemberForRegistrationStatusResponse>

    /**
     * For: Retrieve the full SkinSnap report list.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForAllReportList")
    fun getSkinSnapIndicatorsForAllReportList(@Body model: GetSkinSnapIndicatorsForAllReportListRequest): Observable<GetSkinSnapIndicatorsForAllReportListResponse>

    /**
     * For: Retrieve a list of photos to be shown in Photo Checking.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForPhotoChecking")
    fun getSkinSnapIndicatorsForPhotoChecking(@Body model: BaseRequestModel): Observable<GetSkinSnapIndicatorsForPhotoCheckingResponse>

    /**
     * For: Retrieve recommendations for SkinSnap indicators.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForRecommendation")
    fun getSkinSnapIndicatorsForRecommendation(@Body model: GetSkinSnapIndicatorsForRecommendationRequest): Observable<GetSkinSnapIndicatorsForRecommendationResponse>

    /**
     * For: Retrieve a list of indicator records for the report chart.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportChart")
    fun getSkinSnapIndicatorsForReportChart(@Body model: GetSkinSnapIndicatorsForReportChartRequest): Observable<GetSkinSnapIndicatorsForReportChartResponse>

    /**
     * For: Retrieve indicator details (version 3).
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportDetailV3")
    fun getSkinSnapIndicatorsForReportDetailV3(@Body model: GetSkinSnapIndicatorsForReportDetailV3Request): Observable<GetSkinSnapIndicatorsForReportDetailV3Response>

    /**
     * For: Retrieve SkinSnap indicators for the report list.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportList")
    fun getSkinSnapIndicatorsForReportList(@Body model: GetSkinSnapIndicatorsForReportListRequest): Observable<GetSkinSnapIndicatorsForReportListResponse>

    /**
     * For: Retrieve indicator photo in base64 format.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportPhotoBase64")
    fun getSkinSnapIndicatorsForReportPhotoBase64(@Body model: GetSkinSnapIndicatorsForReportPhotoBase64Request): Observable<GetSkinSnapIndicatorsForReportPhotoBase64Response>

    /**
     * For: Retrieve SkinSnap indicator report status.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportStatus")
    fun getSkinSnapIndicatorsForReportStatus(@Body model: GetSkinSnapIndicatorsForReportStatusRequest): Observable<GetSkinSnapIndicatorsForReportStatusResponse>

    /**
     * For: Save member term and condition.
     */
    @POST("MemberTermAndCondition/SaveMemberTermAndCondition")
    fun saveMemberTermAndCondition(@Body model: SaveMemberTermAndConditionRequestModel): Observable<SaveMemberTermAndConditionResponse>

    /**
     * For: Upload a photo together with its JSON data as a multipart request.
     */
    @Multipart
    @POST("SkinSnapIndicator/SaveSkinSnapForPhotoUpload")
    fun saveSkinSnapForPhotoUpload(@Part file: MultipartBody.Part,
                   @Part("json") json: RequestBody): Observable<SaveSkinSnapForPhotoUploadResponse>


    /**
     * For: Save a SkinSnap report request with login/register.
     */
    @POST("SkinSnapIndicator/SaveSkinSnapForReportRequestWithLoginRegister")
    fun saveSkinSnapForReportRequestWithLoginRegister(@Body model: SaveSkinSnapForReportRequestWithLoginRegisterRequest): Observable<SaveSkinSnapForReportRequestWithLoginRegisterResponse>

    /**
     * Save SkinSnapIndicatorForReportUpdate.
     */
    @POST("SkinSnapIndicator/SaveSkinSnapIndicatorForReportUpdate")
    fun saveSkinSnapIndicatorForReportUpdate(@Body model: SaveSkinSnapIndicatorForReportUpdateRequest): Observable<SaveSkinSnapIndicatorForReportUpdateResponse>

    /**
     * For: Grant SkinSnap report access to other people.
     */
    @POST("SkinSnapReportAccess/SaveSkinSnapReportAccessForGrantReportAccess")
    fun saveSkinSnapReportAccessForGrantReportAccess(@Body model: SaveSkinSnapReportAccessForGrantReportAccessRequest): Observable<SaveSkinSnapReportAccessForGrantReportAccessResponse>

    /**
     * For: Revoke SkinSnap report access from other people.
     */
    @POST("SkinSnapReportAccess/SaveSkinSnapReportAccessForRevokeReportAccess")
    fun saveSkinSnapReportAccessForRevokeReportAccess(@Body model: SaveSkinSnapReportAccessForRevokeReportAccessRequest): Observable<SaveSkinSnapReportAccessForRevokeReportAccessResponse>

}

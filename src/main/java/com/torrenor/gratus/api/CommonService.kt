/*
 * Declares the HTTP endpoints that Retrofit turns into a working client at runtime. They cover
 * login, page and content lookups, filters and tags, push notification settings and device tokens,
 * forms, member data and tracking logs. Most methods POST a request object, serialized as the body
 * by the configured converter, to a path resolved against the Retrofit base URL, and return an
 * RxJava Observable that emits the decoded response once. A few are suspend functions for
 * coroutine callers, and two paths are declared in both styles, so a path change must be made in
 * both methods. The interface holds no state, so its calls can be made in any order.
 */
package com.torrenor.gratus.api

import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberMapStatusRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForItemTypeFilterRequestModel
import com.torrenor.gratus.model.GetAccessTokenForLoginRequest
import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetCampaignForRequestRpaResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionTopBarRequest
import com.torrenor.gratus.model.GetContentsForAppPageSectionTopBarResponse
import com.torrenor.gratus.model.GetContentsForBannerRequest
import com.torrenor.gratus.model.GetContentsForGraciAdviceRequest
import com.torrenor.gratus.model.GetContentsForGraciAdviceResponse
import com.torrenor.gratus.model.GetContentsForBannerResponse
import com.torrenor.gratus.model.GetContentsForExploreListRequest
import com.torrenor.gratus.model.GetContentsForExploreListResponse
import com.torrenor.gratus.model.GetContentsForHomeGridsTutorialPopUpResponse
import com.torrenor.gratus.model.GetContentsForIConnectPassReferralResponse
import com.torrenor.gratus.model.GetContentsForItemTypeListRequest
import com.torrenor.gratus.model.GetContentsForItemTypeListResponse
import com.torrenor.gratus.model.GetContentsForPopUpRequest
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.GetContentsForRegistrationThankYouPageRequest
import com.torrenor.gratus.model.GetContentsForRegistrationThankYouPageResponse
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse
import com.torrenor.gratus.model.GetContentsForiConnectPassRequest
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import com.torrenor.gratus.model.GetFiltersForFilterListRequest
import com.torrenor.gratus.model.GetGeoIpAddressRangeTypeForIpCheckResponse
import com.torrenor.gratus.model.GetMemberForMemberMapStatusResponse
import com.torrenor.gratus.model.GetMemberForQrCodeResponse
import com.torrenor.gratus.model.GetMemberForUserPermissionResponse
import com.torrenor.gratus.model.GetMenusForSiteMapRequest
import com.torrenor.gratus.model.GetMenusForSiteMapResponse
import com.torrenor.gratus.model.GetPushNotificationSettingsForMemberResponse
import com.torrenor.gratus.model.GetSMSVerificationCodeForLoginV2Request
import com.torrenor.gratus.model.GetSMSVerificationCodeForLoginV2Response
import com.torrenor.gratus.model.GetShareUrlForAffiliateRequest
import com.torrenor.gratus.model.GetShareUrlForAffiliateResponse
import com.torrenor.gratus.model.GetTagsForItemTypeFilterResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveAccessTokenForTokenKeyValueRequest
import com.torrenor.gratus.model.SaveAccessTokenForTokenKeyValueResponse
import com.torrenor.gratus.model.SaveMemberFormForSubmitFormRequest
import com.torrenor.gratus.model.SaveMemberFormForSubmitFormResponse
import com.torrenor.gratus.model.SaveMemberOfferForHomeGridsTutorialResponse
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForLogoutRequest
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForLogoutResponse
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForUpdateTokenIdentifyRequest
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse
import com.torrenor.gratus.model.SavePushNotificationSettingForDeviceRequest
import com.torrenor.gratus.model.SavePushNotificationSettingForDeviceResponse
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberRequest
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.model.community.GetFormForFillFormRequest
import com.torrenor.gratus.model.community.GetFormForFillFormResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonService {

    /**
     * The returned Observable is cold: nothing is sent until it is subscribed, and each new
     * subscription sends the request again, so resubscribing, for example through a retry
     * operator, repeats the login call.
     */
    @POST("Login/GetAccessTokenForLogin")
    fun getAccessTokenForLogin(@Body model: GetAccessTokenForLoginRequest): Observable<GetAccessTokenForLoginResponse>

    @POST("AppPageSection/GetAppPageSectionsForAppPage")
    fun getAppPageSectionsForAppPage(@Body model: GetAppPageSectionsForAppPageRequestModel): Observable<GetAppPageSectionsForAppPageResponse>

    @POST("Content/GetContentsForBanner")
    fun getContentsForBanner(@Body model: GetContentsForBannerRequest): Observable<GetContentsForBannerResponse>

    @POST("Content/GetContentsForAppPageSectionTopBar")
    fun getContentsForAppPageSectionTopBar(@Body model: GetContentsForAppPageSectionTopBarRequest): Observable<GetContentsForAppPageSectionTopBarResponse>

    /**
     * Endpoints that take BaseRequestModel send only that shared base body and have no request
     * type of their own.
     */
    @POST("Content/GetContentsForIConnectPassReferral")
    fun getContentsForIConnectPassReferral(@Body model: BaseRequestModel): Observable<GetContentsForIConnectPassReferralResponse>

    /**
     * The path is spelled "iConnectPass" here but "IConnectPass" in the referral path above. Paths
     * are sent exactly as written, so the casing must match the server and must not be made
     * uniform.
     */
    @POST("Content/GetContentsForiConnectPass")
    fun getContentsForiConnectPass(@Body model: GetContentsForiConnectPassRequest): Observable<GetContentsForiConnectPassResponse>

    /**
     * As a suspend function returning the body type directly, a non-2xx reply is thrown as an
     * HttpException and a network failure as an IOException, so coroutine callers must catch both
     * instead of getting an error event.
     */
    @POST("Content/GetContentsForGraciAdvice")
    suspend fun getContentsForGraciAdvice(@Body model: GetContentsForGraciAdviceRequest): GetContentsForGraciAdviceResponse

    @POST("Content/GetContentsForRegistrationThankYouPage")
    fun getContentsForRegistrationThankYouPage(@Body model: GetContentsForRegistrationThankYouPageRequest): Observable<GetContentsForRegistrationThankYouPageResponse>

    @POST("Content/GetContentsForPopUp")
    fun getContentsForPopUp(@Body model: GetContentsForPopUpRequest): Observable<GetContentsForPopUpResponse>

    @POST("Content/GetContentsForItemTypeList")
    fun getContentsForItemTypeList(@Body model: GetContentsForItemTypeListRequest): Observable<GetContentsForItemTypeListResponse>

    @POST("Content/GetContentsForExploreList")
    fun getContentsForExploreList(@Body model: GetContentsForExploreListRequest): Observable<GetContentsForExploreListResponse>

    @POST("Content/GetContentsForHomeGridsTutorialPopUp")
    fun getContentsForHomeGridsTutorialPopUp(@Body model: BaseRequestModel): Observable<GetContentsForHomeGridsTutorialPopUpResponse>

    @POST("Filter/GetFiltersForFilterList")
    fun getFiltersForFilterList(@Body model: GetFiltersForFilterListRequest): Observable<GetFiltersForFilterListResponse>

    @GET
    @Streaming
    fun downloadFileByUrl(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * The Rx form of the endpoint declared again below. Here a non-2xx status reaches the
     * subscriber as an onError with HttpException.
     */
    @POST("Login/GetSMSVerificationCodeForLoginV2")
    fun getSMSVerificationCodeForLoginV2Rx(@Body model: GetSMSVerificationCodeForLoginV2Request): Observable<GetSMSVerificationCodeForLoginV2Response>

    /**
     * Same path as the Rx form above. Returning Response means a non-2xx status does not throw:
     * the caller must check isSuccessful, and body() can be null. Network failures still throw.
     */
    @POST("Login/GetSMSVerificationCodeForLoginV2")
    suspend fun getSMSVerificationCodeForLoginV2(@Body model: GetSMSVerificationCodeForLoginV2Request): Response<GetSMSVerificationCodeForLoginV2Response>

    @POST("MemberOffer/SaveMemberOfferForHomeGridsTutorial")
    fun saveMemberOfferForHomeGridsTutorial(@Body model: BaseRequestModel): Observable<SaveMemberOfferForHomeGridsTutorialResponse>

    @POST
    fun getGeoIpAddressRangeTypeForIpCheck(@Url url: String, @Body jsonObj: JsonObject): Observable<GetGeoIpAddressRangeTypeForIpCheckResponse>

    /**
     * Tracking events are posted as a free-form JsonObject. The reply is decoded into
     * IgnoredResponse instead of a typed result.
     */
    @POST("TrackingLog/SaveTrackingLogForUserAction")
    fun saveTrackingLogForUserAction(@Body jsonObj: JsonObject): Observable<IgnoredResponse>

    /**
     * Coroutine twin of saveTrackingLogForUserAction on the same path. The Response wrapper lets
     * callers see HTTP failures without an exception being thrown.
     */
    @POST("TrackingLog/SaveTrackingLogForUserAction")
    suspend fun saveTrackingLogForUserActionRetrofit(@Body jsonObj: JsonObject): Response<IgnoredResponse>

    @POST("MemberMap/GetMemberForMemberMapStatus")
    fun getMemberForMemberMapStatus(@Body model: GetMemberForMemberMapStatusRequestModel): Observable<GetMemberForMemberMapStatusResponse>

    @POST("Tag/GetTagsForItemTypeFilter")
    fun getTagsForItemTypeFilter(@Body model: GetTagsForItemTypeFilterRequestModel): Observable<GetTagsForItemTypeFilterResponse>

    @POST("PushNotificationSetting/GetPushNotificationSettingsForMember")
    fun getPushNotificationSettingsForMember(@Body model: BaseRequestModel): Observable<GetPushNotificationSettingsForMemberResponse>

    @POST("PushNotificationSetting/SavePushNotificationSettingForDevice")
    fun savePushNotificationSettingForDevice(@Body model: SavePushNotificationSettingForDeviceRequest): Observable<SavePushNotificationSettingForDeviceResponse>

    /**
     * Its request and response types come from the community model package, unlike the form submit
     * call below.
     */
    @POST("Form/GetFormForFillForm")
    fun getFormForFillForm(@Body model: GetFormForFillFormRequest): Observable<GetFormForFillFormResponse>

    @POST("MemberForm/SaveMemberFormForSubmitForm")
    fun saveMemberFormForSubmitForm(@Body model: SaveMemberFormForSubmitFormRequest): Observable<SaveMemberFormForSubmitFormResponse>

    @POST("Member/GetMemberForQrCode")
    fun getMemberForQrCode(@Body model: BaseRequestModel): Observable<GetMemberForQrCodeResponse>

    @POST("Menu/GetMenusForSiteMap")
    fun getMenusForSiteMap(@Body model: GetMenusForSiteMapRequest): Observable<GetMenusForSiteMapResponse>

    @POST("Member/GetMemberForUserPermission")
    fun getMemberForUserPermission(@Body model: BaseRequestModel): Observable<GetMemberForUserPermissionResponse>

    @POST("Campaign/GetCampaignForRequestRpa")
    fun getCampaignForRequestRpa(@Body model: BaseRequestModel): Observable<GetCampaignForRequestRpaResponse>

    @POST("Affiliate/GetShareUrlForAffiliate")
    fun getShareUrlForAffiliate(@Body model: GetShareUrlForAffiliateRequest): Observable<GetShareUrlForAffiliateResponse>

    /**
     * The method name does not match its path: it posts to GetRewardTransactionsForTreatmentZone
     * and decodes into GetContentsForTreatmentZoneRewardResponse, so a search by path will not
     * find it by name.
     */
    @POST("RewardTransaction/GetRewardTransactionsForTreatmentZone")
    fun getTreatmentZoneReward(@Body model: BaseRequestModel): Observable<GetContentsForTreatmentZoneRewardResponse>

    @POST("PushNotificationDeviceToken/SavePushNotificationDeviceTokenForUpdateTokenIdentify")
    fun savePushNotificationDeviceTokenForUpdateTokenIdentify(@Body model: SavePushNotificationDeviceTokenForUpdateTokenIdentifyRequest)
            : Observable<SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse>

    /**
     * A separate path from the update-token call above, each with its own request and response
     * types, so the two device-token flows cannot share a method.
     */
    @POST("PushNotificationDeviceToken/SavePushNotificationDeviceTokenForLogout")
    fun savePushNotificationDeviceTokenForLogout(@Body model: SavePushNotificationDeviceTokenForLogoutRequest)
            : Observable<SavePushNotificationDeviceTokenForLogoutResponse>

    @POST("PushNotificationSetting/SavePushNotificationSettingsForMember")
    fun savePushNotificationSettingsForMember(@Body model: SavePushNotificationSettingsForMemberRequest)
            : Observable<SavePushNotificationSettingsForMemberResponse>

    /**
     * Shares the Login path prefix with getAccessTokenForLogin but posts a different request type
     * to a different action.
     */
    @POST("Login/SaveAccessTokenForTokenKeyValue")
    fun saveAccessTokenForTokenKeyValue(@Body model: SaveAccessTokenForTokenKeyValueRequest)
            : Observable<SaveAccessTokenForTokenKeyValueResponse>
}

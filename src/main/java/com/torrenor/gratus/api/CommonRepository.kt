/*
 * Turns plain arguments into CommonService request models and returns the service's streams,
 * mostly Observables passed through unchanged. A few methods add a step. reCAPTCHA runs before the
 * SMS code request, and the device push token is fetched before the two token saves. The geo-IP,
 * token-key and tutorial pop-up responses are mapped down to one value, and getGeoIp builds its
 * URL from the region manager's host. In the one-line methods, request models and any manager
 * values they take are built when the method is called. The class keeps no mutable state of its
 * own.
 */
package com.torrenor.gratus.api

import com.google.android.recaptcha.RecaptchaAction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.model.GetTagsForItemTypeFilterResponse
import com.torrenor.gratus.api.model.request.GetTagsForItemTypeFilterRequestModel
import com.torrenor.gratus.api.model.response.FilterTagIdCatsModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberMapStatusRequestModel
import com.torrenor.gratus.config.AppConfigs
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.core.RecaptchaError
import com.torrenor.gratus.core.RecaptchaResult
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.model.GetAccessTokenForLoginRequest
import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetCampaignForRequestRpaResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionTopBarRequest
import com.torrenor.gratus.model.GetContentsForAppPageSectionTopBarResponse
import com.torrenor.gratus.model.GetContentsForBannerRequest
import com.torrenor.gratus.model.GetContentsForExploreListRequest
import com.torrenor.gratus.model.GetContentsForExploreListResponse
import com.torrenor.gratus.model.GetContentsForGraciAdviceRequest
import com.torrenor.gratus.model.GetContentsForGraciAdviceResponse
import com.torrenor.gratus.model.GetContentsForBannerResponse
import com.torrenor.gratus.model.GetContentsForHomeGridsTutorialPopUpResponse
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
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveAccessTokenForTokenKeyValueRequest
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
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the requests of CommonService from plain arguments and the app's state (staff referral,
 * device token, reCAPTCHA token), so callers pass only what changes per call.
 */
@OpenForTesting
@Singleton
class CommonRepository @Inject constructor(
        private val commonService: CommonService,
        private val commonV4Repository: CommonV4Repository,
        private val regionManager: RegionManager,
        private val userManager: UserManager,
        private val deviceHelper: DeviceHelper,
        private val staffIdReferralManager: StaffIdReferralManager,
        private val recaptchaClientManager: RecaptchaClientManager,
        private val gson: Gson
) {

    /**
     * The arguments follow the fields of GetAccessTokenForLoginRequest. Passwords come already
     * encrypted when RSA is on; the request says so in is_encrypted.
     */
    fun getAccessTokenForLogin(
            accountType: String? = null,
            authorizationCode: String? = null,
            cookieGuid: String? = null,
            facebookAccessToken: String? = null,
            loginType: Int? = null,
            mobileNo: String? = null,
            countryCode: String? = null,
            password: String? = null,
            refreshToken: String? = null,
            systemId: Int? = null,
            userType: String? = null,
            username: String? = null,
            wechatOpenid: String? = null,
            wechatAccessToken: String? = null,
            wechatUnionid: String? = null,
            weiboAccessToken: String? = null,
            weiboUid: String? = null
    ): Observable<GetAccessTokenForLoginResponse> = commonService.getAccessTokenForLogin(
            GetAccessTokenForLoginRequest(accountType, authorizationCode, cookieGuid, facebookAccessToken,
                    RSAUtils.isRsaEncryptedString(), loginType, mobileNo, countryCode, password, refreshToken,
                    systemId, userType, username, wechatOpenid, wechatAccessToken, wechatUnionid,
                    weiboAccessToken, weiboUid))

    /**
     * Like most methods below, this wraps its argument in a request model and returns the
     * service's Observable as is. No scheduler or error mapping is added here.
     */
    fun getAppPageSectionsForAppPage(appPageId: Int?): Observable<GetAppPageSectionsForAppPageResponse> =
            commonService.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId))

    /**
     * A null appPageSectionId goes into the model as null and is not checked here.
     */
    fun getContentsForBanner(appPageSectionId: Int?): Observable<GetContentsForBannerResponse> =
            commonService.getContentsForBanner(GetContentsForBannerRequest(appPageSectionId))

    /**
     * Each id becomes one FilterTagIdCatsModel in list order. For example, [3, 7] sends two
     * entries and an empty list sends none. brandId defaults to null.
     */
    fun getTagsForItemTypeFilter(itemTypeTagTypeId: List<Int>, brandId: Int? = null): Observable<GetTagsForItemTypeFilterResponse> =
            commonService.getTagsForItemTypeFilter(
                    GetTagsForItemTypeFilterRequestModel(
                            filterTagIdCats = itemTypeTagTypeId.map { FilterTagIdCatsModel(it) },
                            brandId = brandId
                    ))

    /**
     * The staff referral value is read when this method runs, not when the Observable is
     * subscribed. Subscribing the same Observable again reuses the model built then.
     */
    fun getContentsForiConnectPass(itemTypeId: Int?): Observable<GetContentsForiConnectPassResponse> =
            commonService.getContentsForiConnectPass(
                    GetContentsForiConnectPassRequest(staffIdReferralManager.get(), itemTypeId))

    /**
     * Unlike its neighbours, this returns a cold Flow. The request runs inside the flow builder on
     * each collection and emits its one response. Any exception from the service reaches the
     * collector.
     */
    fun getContentsForGraciAdvice(appPageId: Int?): Flow<GetContentsForGraciAdviceResponse> =
            flow { emit(commonService.getContentsForGraciAdvice(GetContentsForGraciAdviceRequest(appPageId))) }

    /**
     * appPageSectionId is passed unchanged, null included.
     */
    fun getContentsForRegistrationThankYouPage(appPageSectionId: Int?): Observable<GetContentsForRegistrationThankYouPageResponse> =
            commonService.getContentsForRegistrationThankYouPage(GetContentsForRegistrationThankYouPageRequest(appPageSectionId))

    /**
     * Every argument defaults to null, and they are passed by position, so their order must match
     * GetContentsForPopUpRequest. getContentsForPopUpTutorial sets only isManualShow: 0 for the
     * tutorial and 1 otherwise.
     */
    fun getContentsForPopUp(
            appPageId: Int? = null,
            appPageSectionId: Int? = null,
            brandId: Int? = null,
            isManualShow: Int? = null,
            itemTypeId: Int? = null,
            offerId: Int? = null,
            workOrderGuid: String? = null
    ): Observable<GetContentsForPopUpResponse> = commonService.getContentsForPopUp(
            GetContentsForPopUpRequest(appPageId, appPageSectionId, brandId, isManualShow, itemTypeId, offerId, workOrderGuid))

    /**
     * The tutorial pop-up: shown by itself on the first enter, on request (manual show) later.
     * Errors when the response carries no pop-up contents.
     */
    fun getContentsForPopUpTutorial(isTutorial: Boolean): Observable<GetContentsForPopUpResponse.GetContentsForPopUp> =
            getContentsForPopUp(isManualShow = if (isTutorial) 0 else 1)
                    .map { it.responseResult?.getContentsForPopUp ?: throw NetworkException(it.responseMessage) }

    /**
     * filterTagIdCats are the tab's categories; filterTagIds the tags the user picked.
     */
    fun getContentsForItemTypeList(
            filterTagIdCats: List<Int>,
            filterIdSorting: Int?,
            filterTagIds: List<Int>?
    ): Observable<GetContentsForItemTypeListResponse> = commonService.getContentsForItemTypeList(
            GetContentsForItemTypeListRequest(
                    filterIdSorting,
                    filterTagIdCats.map { GetContentsForItemTypeListRequest.FilterTagIdCat(it) },
                    filterTagIds?.map { GetContentsForItemTypeListRequest.FilterTagId(it) },
                    null, null, null, null, null, null, null, null, null))

    /**
     * Sends only the category ids, each wrapped as a FilterTagIdCat in list order.
     */
    fun getContentsForExploreList(filterTagIdCats: List<Int>): Observable<GetContentsForExploreListResponse> =
            commonService.getContentsForExploreList(
                    GetContentsForExploreListRequest(filterTagIdCats.map { GetContentsForExploreListRequest.FilterTagIdCat(it) }))

    /**
     * Both ids may be null and are passed as they are.
     */
    fun getContentsForAppPageSectionTopBar(appPageId: Int?, appPageSectionId: Int?): Observable<GetContentsForAppPageSectionTopBarResponse> =
            commonService.getContentsForAppPageSectionTopBar(GetContentsForAppPageSectionTopBarRequest(appPageId, appPageSectionId))

    /**
     * BaseRequestModel() is the body for calls with no arguments of their own, here and in the
     * other parameterless get and save methods.
     */
    fun getContentsForHomeGridsTutorialPopUp(): Observable<GetContentsForHomeGridsTutorialPopUpResponse> =
            commonService.getContentsForHomeGridsTutorialPopUp(BaseRequestModel())

    /**
     * filterTypeId may be null and is passed unchanged.
     */
    fun getFiltersForFilterList(filterTypeId: Int?): Observable<GetFiltersForFilterListResponse> =
            commonService.getFiltersForFilterList(GetFiltersForFilterListRequest(filterTypeId))

    /**
     * fileUrl goes straight to the service with no host added, unlike the URL built in getGeoIp.
     * The subscriber owns each ResponseBody and must close it.
     */
    fun downloadFileByUrl(fileUrl: String): Observable<ResponseBody> = commonService.downloadFileByUrl(fileUrl)

    /**
     * Runs reCAPTCHA first; without a client or on its failure the request still goes out, with
     * the error text in place of the token.
     */
    fun getSMSVerificationCodeForLoginV2Rx(
            action: String?,
            mobileNo: String?,
            countryCode: String?,
            email: String? = null,
            facebookToken: String? = null
    ): Observable<GetSMSVerificationCodeForLoginV2Response> = rxSingle { executeRecaptcha() }
            .flatMapObservable { recaptcha ->
                commonService.getSMSVerificationCodeForLoginV2Rx(GetSMSVerificationCodeForLoginV2Request(
                        action, email, facebookToken, mobileNo, countryCode, recaptcha.token,
                        RecaptchaClientManager.RECAPTCHA_KEY_ID, recaptcha.error))
            }

    /**
     * Called through rxSingle, so it runs only once the Single is subscribed, and on
     * Dispatchers.Default since no context is given. A reCAPTCHA failure comes back as a value,
     * not an exception: each result carries either a token or an error string, not both.
     */
    private suspend fun executeRecaptcha(): RecaptchaResult {
        // The client is read on every call, so a client set on the manager later is used by the
        // next request.
        val client = recaptchaClientManager.recaptchaClient
                ?: return RecaptchaResult(null, RecaptchaError.GRATUS_NO_RECAPTCHA_CLIENT_ERROR.toString())
        // execute returns a Kotlin Result that fold splits. Success gives the token. Failure gives
        // the enum's text, a colon and the exception message, which reads null when the exception
        // has none.
        return client.execute(RecaptchaAction.LOGIN).fold(
                { RecaptchaResult(it, null) },
                { RecaptchaResult(null, "${RecaptchaError.GRATUS_RECAPTCHA_ERROR}: ${it.message}") })
    }

    /**
     * Takes no arguments; the empty BaseRequestModel is the whole body, as for the tutorial pop-up
     * contents above.
     */
    fun saveMemberOfferForHomeGridsTutorial(): Observable<SaveMemberOfferForHomeGridsTutorialResponse> =
            commonService.saveMemberOfferForHomeGridsTutorial(BaseRequestModel())

    /**
     * Emits the region code ("hk", "cn") of the caller's IP range, or "" when the range is unknown.
     */
    fun getGeoIp(): Observable<String> = commonService.getGeoIpAddressRangeTypeForIpCheck(
            regionManager.hostUrl + "/ServicesV2/api/v2/GeoIpAddressRangeType/GetGeoIpAddressRangeTypeForIpCheck",
            gson.toJsonTree(BaseRequestModel()).asJsonObject)
            .map { response ->
                response.responseResult?.getGeoIpAddressRangeTypeForIpCheck?.geoIpAddressRangeTypeList
                        ?.firstOrNull()?.geoIpAddressRangeTypeId
                        ?.let { AppConfigs.REGION_TYPE_CODE_MAP[it] } ?: ""
            }

    /**
     * jsonObj is sent as the caller built it; nothing is added here.
     */
    fun saveTrackingLogForUserAction(jsonObj: JsonObject): Observable<IgnoredResponse> =
            commonService.saveTrackingLogForUserAction(jsonObj)

    /**
     * Returns Retrofit's Response rather than a stream. An HTTP error status therefore arrives as
     * a Response to check with isSuccessful, not as a thrown error.
     */
    suspend fun saveTrackingLogForUserActionRetrofit(jsonObj: JsonObject): Response<IgnoredResponse> =
            commonService.saveTrackingLogForUserActionRetrofit(jsonObj)

    /**
     * termAndConditionIds are left out; only the page and section are sent.
     */
    fun getMemberForMemberMapStatus(appPageId: Int?, appPageSectionId: Int?): Observable<GetMemberForMemberMapStatusResponse> =
            commonService.getMemberForMemberMapStatus(GetMemberForMemberMapStatusRequestModel(appPageId, appPageSectionId))

    /**
     * Reads settings with the empty base body, while the two save methods below take models built
     * by the caller.
     */
    fun getPushNotificationSettingsForMember(): Observable<GetPushNotificationSettingsForMemberResponse> =
            commonService.getPushNotificationSettingsForMember(BaseRequestModel())

    /**
     * The caller builds the whole request model, and it is forwarded unchanged.
     */
    fun savePushNotificationSettingForDevice(model: SavePushNotificationSettingForDeviceRequest): Observable<SavePushNotificationSettingForDeviceResponse> =
            commonService.savePushNotificationSettingForDevice(model)

    fun savePushNotificationSettingsForMember(model: SavePushNotificationSettingsForMemberRequest): Observable<SavePushNotificationSettingsForMemberResponse> =
            commonService.savePushNotificationSettingsForMember(model)

    fun getFormForFillForm(formId: Int): Observable<GetFormForFillFormResponse> =
            commonService.getFormForFillForm(GetFormForFillFormRequest(formId))

    /**
     * memberFormJson is placed in the request unchanged; how its Any values are serialized is left
     * to whatever serializes the request.
     */
    fun saveMemberFormForSubmitForm(formId: Int, memberFormJson: Map<String, Any>): Observable<SaveMemberFormForSubmitFormResponse> =
            commonService.saveMemberFormForSubmitForm(SaveMemberFormForSubmitFormRequest(formId, memberFormJson))

    /**
     * Both member lookups here send only the empty base body.
     */
    fun getMemberForUserPermission(): Observable<GetMemberForUserPermissionResponse> =
            commonService.getMemberForUserPermission(BaseRequestModel())

    fun getMemberForQrCode(): Observable<GetMemberForQrCodeResponse> =
            commonService.getMemberForQrCode(BaseRequestModel())

    /**
     * A null list stays null instead of becoming empty. For example, menuTypeIds [1, 2] with
     * menuIds null sends two MenuType entries and a null menu list. isForceReload is passed as is.
     */
    fun getMenusForSiteMap(menuTypeIds: List<Int>?, menuIds: List<Int>?, isForceReload: Boolean?): Observable<GetMenusForSiteMapResponse> =
            commonService.getMenusForSiteMap(GetMenusForSiteMapRequest(
                    menuTypeIds?.map { GetMenusForSiteMapRequest.MenuType(it) },
                    menuIds?.map { GetMenusForSiteMapRequest.Menu(it) },
                    isForceReload))

    /**
     * Parameterless, with the same empty base body.
     */
    fun getCampaignForRequestRpa(): Observable<GetCampaignForRequestRpaResponse> =
            commonService.getCampaignForRequestRpa(BaseRequestModel())

    fun getShareUrlForAffiliate(brandId: Int?): Observable<GetShareUrlForAffiliateResponse> =
            commonService.getShareUrlForAffiliate(GetShareUrlForAffiliateRequest(brandId))

    fun getTreatmentZoneReward(): Observable<GetContentsForTreatmentZoneRewardResponse> =
            commonService.getTreatmentZoneReward(BaseRequestModel())

    /**
     * Sends this device's push token, so pushes reach the user now signed in (or the guest).
     */
    fun registerDeviceToken(): Observable<SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse> =
            deviceHelper.getNotificationDeviceToken().flatMap {
                // flatMap sends one save request for each token the helper emits. If the helper
                // emits none, nothing is sent, and an error from the helper ends the stream before
                // any request.
                commonService.savePushNotificationDeviceTokenForUpdateTokenIdentify(
                        SavePushNotificationDeviceTokenForUpdateTokenIdentifyRequest(it))
            }

    fun savePushNotificationDeviceTokenForLogout(): Observable<SavePushNotificationDeviceTokenForLogoutResponse> =
            deviceHelper.getNotificationDeviceToken().flatMap {
                // Same pattern as registerDeviceToken: one logout request per token emitted, none
                // if no token comes.
                commonService.savePushNotificationDeviceTokenForLogout(SavePushNotificationDeviceTokenForLogoutRequest(it))
            }

    /**
     * Emits the token key a web page uses in place of the access token, or "" when none came back.
     */
    fun saveAccessToken(): Observable<String> =
            commonService.saveAccessTokenForTokenKeyValue(SaveAccessTokenForTokenKeyValueRequest())
                    .map { it.responseResult?.saveAccessTokenForTokenKeyValue?.tokenKey ?: "" }
}

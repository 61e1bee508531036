/*
 * Wraps two SkinSnap service interfaces behind one injectable repository: it turns plain arguments
 * into request models and hands back the services' Observables. Most methods build one request and
 * delegate at once, but a few do more. Report photos are cached per request in a small LRU cache.
 * Report-status and report-request calls fill in mobile, country code and campaign id from
 * injected managers. Photo upload builds a multipart body, and access grant and revoke turn
 * non-200 codes into stream errors. A referral-code holder is also kept here; callers set and
 * reset it, and it is not read by any method shown.
 */
package com.torrenor.gratus.api

import androidx.collection.LruCache
import com.torrenor.gratus.api.converter.RequestConverter
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.SaveSkinSnapForPhotoUploadRequestModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.core.CampaignIdManager
import com.torrenor.gratus.core.SharedPreferencesManager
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
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportStatusRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportStatusResponse
import com.torrenor.gratus.model.GetSkinSnapWitnessRequest
import com.torrenor.gratus.model.GetSkinSnapWitnessResponse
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
import com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingViewState
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the photo cache and the referral-code holder are shared by every class
 * that injects this repository from the same component.
 */
@Singleton
class SkinSnapRepository @Inject constructor(
  private val skinSnapService: SkinSnapService,
  private val skinSnapV4Service: SkinSnapV4Service,
  private val sharedPreferencesManager: SharedPreferencesManager,
  private val campaignIdManager: CampaignIdManager
) {

  /**
   * Created on first use. Entries are found by request object, so a hit depends on the request
   * type's equals and hashCode. With androidx LruCache's default sizeOf, each entry counts as one,
   * so at most 12 photos are held and the least recently used is dropped first.
   */
  private val imageCache: LruCache<GetSkinSnapIndicatorsForReportPhotoBase64Request, String> by lazy {
    LruCache<GetSkinSnapIndicatorsForReportPhotoBase64Request, String>(12)
  }

  /**
   * Immutable holder; changes replace the whole instance through copy or initial().
   */
  data class SkinSnapCodeParameters(val referralCode: String?) {
    companion object {
      fun initial() = SkinSnapCodeParameters(null)
    }
  }

  /**
   * Only sourceReferralCode and resetSkinSnapCodeParameters replace this value.
   */
  var skinSnapCodeParameters: SkinSnapCodeParameters = SkinSnapCodeParameters.initial()
    private set

  /**
   * Passing null leaves the holder in the same state as resetSkinSnapCodeParameters.
   */
  fun sourceReferralCode(referralCode: String?) {
    skinSnapCodeParameters = skinSnapCodeParameters.copy(referralCode = referralCode)
  }

  /**
   * Writes the body into an okio Buffer and reads it back as UTF-8 text. A null body gives an
   * empty string, and an IOException while writing gives a fixed message string instead of being
   * thrown, so the caller always gets text.
   */
  private fun bodyToString(request: RequestBody?): String {

    return try {
      val buffer = Buffer()
      if (request != null)
        request.writeTo(buffer)
      else
        return ""
      buffer.readUtf8()
    } catch (e: IOException) {
      "did not work"
    }
  }

  /**
   * Only the second constructor argument, the section id, is set; the other seven are passed as
   * null.
   */
  fun getContentsForAppPageSection(appPageSectionId: Int): Observable<GetContentsForAppPageSectionResponse> = skinSnapService.getContentsForAppPageSection(GetContentsForAppPageSectionRequest(null, appPageSectionId, null, null, null, null, null, null))

  fun getContentsForSkinSnap(skinSnapIndicatorSettingId: Int?): Observable<GetContentsForSkinSnapResponse> = skinSnapService.getContentsForSkinSnap(GetContentsForSkinSnapRequest(skinSnapIndicatorSettingId = skinSnapIndicatorSettingId))

  fun getContentsForSkinSnapReportItemChart(itemTypeIdPacking: Int?, appPageSectionId: Int?): Observable<GetContentsForSkinSnapReportItemChartResponse> = skinSnapService.getContentsForSkinSnapReportItemChart(GetContentsForSkinSnapReportItemChartRequest(itemTypeIdPacking = itemTypeIdPacking, appPageSectionId = appPageSectionId))

  /**
   * Sends a BaseRequestModel with no endpoint-specific fields.
   */
  fun getContentsForSkinSnapWitnessLanding(): Observable<GetContentsForSkinSnapWitnessLandingResponse> = skinSnapService.getContentsForSkinSnapWitnessLanding(BaseRequestModel())

  fun getImagesForSkinSnapWitness(filePath: String): Observable<GetImagesForSkinSnapWitnessResponse> = skinSnapService.getImagesForSkinSnapWitness(GetImagesForSkinSnapWitnessRequest(filepath = filePath))

  /**
   * Each id is wrapped in its own setting object in list order; an empty id list gives an empty
   * settings list.
   */
  fun getItemTypesForSkinSnap(reportId: Int, skinSnapIndicatorSettingIds: List<Int>): Observable<GetItemTypesForSkinSnapResponse> {
    val skinSnapIndicatorSettings = skinSnapIndicatorSettingIds.map { GetItemTypesForSkinSnapRequest.SkinSnapIndicatorSetting(it) }
    return skinSnapService.getItemTypesForSkinSnap(GetItemTypesForSkinSnapRequest(reportId, skinSnapIndicatorSettings))
  }

  /**
   * A null id list stays null rather than becoming an empty list, so the request can tell "not
   * given" apart from "none".
   */
  fun getItemTypesForSkinSnapGift(reportId: Int?, skinSnapIndicatorSettingIds: List<Int>?): Observable<GetItemTypesForSkinSnapGiftResponse> {
    val skinSnapIndicatorSettings = skinSnapIndicatorSettingIds?.map { GetItemTypesForSkinSnapGiftRequest.SkinSnapIndicatorSetting(it) }
    return skinSnapService.getItemTypesForSkinSnapGift(GetItemTypesForSkinSnapGiftRequest(reportId, skinSnapIndicatorSettings))
  }

  fun getMemberForRegistrationStatus(mobileNoCountryCode: String?, mobileNo: String?): Observable<GetMemberForRegistrationStatusResponse> = skinSnapService.getMemberForRegistrationStatus(GetMemberForRegistrationStatusRequestModel(mobileNoCountryCode = mobileNoCountryCode, mobileNo = mobileNo))

  /**
   * Takes the same arguments as getSkinSnapIndicatorsForReportList but calls the all-report-list
   * endpoint.
   */
  fun getSkinSnapIndicatorsForAllReportList(count: Int, mobileNo: String?, mobileNoCountryCode: String?, noOfMonth: Int): Observable<GetSkinSnapIndicatorsForAllReportListResponse> = skinSnapService.getSkinSnapIndicatorsForAllReportList(GetSkinSnapIndicatorsForAllReportListRequest(count = count, mobileNo = mobileNo, mobileNoCountryCode = mobileNoCountryCode, noOfMonth = noOfMonth))

  fun getSkinSnapIndicatorsForPhotoChecking(): Observable<GetSkinSnapIndicatorsForPhotoCheckingResponse> = skinSnapService.getSkinSnapIndicatorsForPhotoChecking(BaseRequestModel())

  /**
   * The caller builds the request; it is sent unchanged.
   */
  fun getSkinSnapIndicatorsForRecommendation(request: GetSkinSnapIndicatorsForRecommendationRequest): Observable<GetSkinSnapIndicatorsForRecommendationResponse> = skinSnapService.getSkinSnapIndicatorsForRecommendation(request)

  /**
   * Same wrapping as getItemTypesForSkinSnap, but into the chart request's id type.
   */
  fun getSkinSnapIndicatorsForReportChart(reportId: Int, skinSnapIndicatorSettingIds: List<Int>): Observable<GetSkinSnapIndicatorsForReportChartResponse> {
    val skinSnapIndicatorSettings = skinSnapIndicatorSettingIds.map { GetSkinSnapIndicatorsForReportChartRequest.SkinSnapIndicatorSettingId(it) }
    return skinSnapService.getSkinSnapIndicatorsForReportChart(GetSkinSnapIndicatorsForReportChartRequest(reportId, skinSnapIndicatorSettings))
  }

  /**
   * Calls the V3 detail endpoint even though the method name has no version suffix.
   */
  fun getSkinSnapIndicatorsForReportDetail(reportId: Int): Observable<GetSkinSnapIndicatorsForReportDetailV3Response> = skinSnapService.getSkinSnapIndicatorsForReportDetailV3(GetSkinSnapIndicatorsForReportDetailV3Request(reportId = reportId))

  fun getSkinSnapIndicatorsForReportList(count: Int, mobileNo: String?, mobileNoCountryCode: String?, noOfMonth: Int): Observable<GetSkinSnapIndicatorsForReportListResponse> = skinSnapService.getSkinSnapIndicatorsForReportList(GetSkinSnapIndicatorsForReportListRequest(count = count, mobileNo = mobileNo, mobileNoCountryCode = mobileNoCountryCode, noOfMonth = noOfMonth))

  /**
   * Returns only the Base64 photo text, not the full response. For example, on the first call for
   * report 5 at a given size, view and attribute, the network is called; a non-empty photo is
   * stored and emitted. A repeat call with equal arguments emits the stored text without a
   * request. An empty or missing photo emits "" and is not cached, so the next call asks the
   * network again.
   */
  fun getSkinSnapIndicatorsForReportPhotoBase64(mobileNo: String?, mobileNoCountryCode: String?, photoSize: Int, photoViewId: Int, reportId: Int, skinAttrId: Int): Observable<String> {
    val req = GetSkinSnapIndicatorsForReportPhotoBase64Request(mobileNo = mobileNo, mobileNoCountryCode = mobileNoCountryCode, photoSize = photoSize, photoViewId = photoViewId, reportId = reportId, skinAttrId = skinAttrId)

    // The cache is checked when this method is called, not when the Observable is subscribed. An
    // Observable built before another call stores the photo still goes to the network.
    val cached = imageCache[req]
    return if (cached == null) {
      skinSnapService.getSkinSnapIndicatorsForReportPhotoBase64(req)
        .doOnNext { if ((it.responseResult?.getSkinSnapIndicatorsForReportPhotoBase64?.photo?: "").isNotEmpty()) imageCache.put(req, it.responseResult?.getSkinSnapIndicatorsForReportPhotoBase64?.photo ?: "") }
        .map { it.responseResult?.getSkinSnapIndicatorsForReportPhotoBase64?.photo ?: "" }
    } else {
      // The entry read once above is emitted as is, so a later eviction does not affect it.
      Observable.just(cached)
    }
  }

  /**
   * Mobile, country code and campaign id are read from the managers when this method is called.
   * Values saved after that are not seen by the returned Observable.
   */
  fun getSkinSnapIndicatorsForReportStatus(requestId: Int, referralCode: String?): Observable<GetSkinSnapIndicatorsForReportStatusResponse> {
    val countryCode = sharedPreferencesManager.skinSnapCountryCode
    val mobile = sharedPreferencesManager.skinSnapMobile
    val campaignId = campaignIdManager.get()
    return skinSnapService.getSkinSnapIndicatorsForReportStatus(GetSkinSnapIndicatorsForReportStatusRequest(mobileNo = mobile, mobileNoCountryCode = countryCode, requestId = requestId, campaignId = campaignId, referralCode = referralCode))
  }

  /**
   * An empty list is sent as null instead of an empty array. This is the only method here that
   * uses the V4 service.
   */
  fun getSkinSnapWitness(cats: List<GetSkinSnapWitnessRequest.SkinSnapIndicatorCat>): Observable<GetSkinSnapWitnessResponse> {
    val skinSnapIndicatorCats = cats.ifEmpty { null }
    return skinSnapV4Service.getSkinSnapWitness(GetSkinSnapWitnessRequest(skinSnapIndicatorCats = skinSnapIndicatorCats))
  }

  /**
   * After this, every photo request goes to the network until it is cached again. Calling it
   * before first use just creates the empty cache.
   */
  fun resetImageDataCache() {
    imageCache.evictAll()
  }

  /**
   * Puts the holder back to a null referral code.
   */
  fun resetSkinSnapCodeParameters() {
    skinSnapCodeParameters = SkinSnapCodeParameters.initial()
  }

  fun saveMemberTermAndCondition(termAndConditionIds: List<TermAndConditionIdsModel>): Observable<SaveMemberTermAndConditionResponse> = skinSnapService.saveMemberTermAndCondition(
    SaveMemberTermAndConditionRequestModel(termAndConditionIds = termAndConditionIds)
  )

  /**
   * Sends two parts: the image, under form field "file" with the file's own name and an image/jpg
   * media type, and the request model serialized by the given converter. The snap step's id
   * becomes photoViewId. OkHttp reads the file when the body is written during the call, not here,
   * so the file must still exist at subscription.
   */
  fun saveSkinSnapForPhotoUpload(file: File, requestId: Int, snapStep: SkinSnapFaceCheckingViewState.SnapStep, photoSubmissionDt: String?, isMultipart: Boolean, requestConverter: RequestConverter<SaveSkinSnapForPhotoUploadRequestModel>): Observable<SaveSkinSnapForPhotoUploadResponse> {
    val fileName = file.name
    val multipartImage = MultipartBody.Part.createFormData("file", fileName, RequestBody.create("image/jpg".toMediaTypeOrNull(), file))
    // The converter's RequestBody is turned into plain text and wrapped again as a form-typed
    // body. A null converter result is sent as an empty string.
    val requestBodyText = RequestBody.create(MultipartBody.FORM, bodyToString(requestConverter.convert(SaveSkinSnapForPhotoUploadRequestModel(photoViewId = snapStep.id, requestId = requestId, photoSubmissionDt = photoSubmissionDt, isMultipart = isMultipart))))
    return skinSnapService.saveSkinSnapForPhotoUpload(multipartImage, requestBodyText)
  }

  /**
   * Seven request fields (country code, platform name, device id, act, app id, brand id and
   * display name) are always null. The campaign id is read from the manager when this method is
   * called.
   */
  fun saveSkinSnapForReportRequestWithLoginRegister(isIncludeLogin: Boolean?, isIncludeRegister: Boolean?, mobileNo: String?, mobileNoCountryCode: String?, password: String?, smsVerificationCode: String?, gender: String?, birthYear: Int?, birthMonth: Int?, birthDay: Int?, isOptOut: Boolean?, isCleaned: Boolean?, isShareExternalParties: Boolean?, referralCode: String?, campaignCode: String?): Observable<SaveSkinSnapForReportRequestWithLoginRegisterResponse> {
    val countryCode: String? = null
    val platformName: Nothing? = null
    val deviceId: Nothing? = null
    val actSaveSkinSnapForPhouUpdate: Nothing? = null
    val appId: Nothing? = null
    val brandId: Nothing? = null
    val displayName: Nothing? = null
    val campaignId = campaignIdManager.get()
    return skinSnapService.saveSkinSnapForReportRequestWithLoginRegister(SaveSkinSnapForReportRequestWithLoginRegisterRequest(birthDay = birthDay,
      birthMonth = birthMonth,
      birthYear = birthYear,
      campaignCode = campaignCode,
      campaignId = campaignId,
      countryCode = countryCode,
      deviceId = deviceId,
      displayName = displayName,
      gender = gender,
      isCleaned = isCleaned,
      isIncludeLogin = isIncludeLogin,
      isIncludeRegister = isIncludeRegister,
      isOptOut = isOptOut,
      isShareExternalParties = isShareExternalParties,
      mobileNo = mobileNo,
      mobileNoCountryCode = mobileNoCountryCode,
      referralCode = referralCode,
      platformName = platformName,
      act = actSaveSkinSnapForPhouUpdate,
      appId = appId,
      password = password,
      brandId = brandId,
      smsVerificationCode = smsVerificationCode
    ))
  }

  /**
   * All arguments go straight into the update request; isRemove is sent as given.
   */
  fun saveSkinSnapIndicatorForReportUpdate(isRemove: Boolean, reportId: Int, systemId: Int, mobileNo: String?, mobileNoCountryCode: String?): Observable<SaveSkinSnapIndicatorForReportUpdateResponse> = skinSnapService.saveSkinSnapIndicatorForReportUpdate(SaveSkinSnapIndicatorForReportUpdateRequest(isRemove = isRemove, reportId = reportId, systemId = systemId, mobileNo = mobileNo, mobileNoCountryCode = mobileNoCountryCode))

  /**
   * Inside map, a responseCode other than 200 throws an Exception carrying responseMessage. RxJava
   * turns this into onError, so subscribers only get onNext for successful responses.
   */
  fun saveSkinSnapReportAccessForGrantReportAccess(model: SaveSkinSnapReportAccessForGrantReportAccessRequest): Observable<SaveSkinSnapReportAccessForGrantReportAccessResponse> = skinSnapService.saveSkinSnapReportAccessForGrantReportAccess(model).map { if (it.responseCode == 200) it else throw Exception(it.responseMessage) }

  /**
   * Same 200-or-error rule as the grant call above.
   */
  fun saveSkinSnapReportAccessForRevokeReportAccess(model: SaveSkinSnapReportAccessForRevokeReportAccessRequest): Observable<SaveSkinSnapReportAccessForRevokeReportAccessResponse> = skinSnapService.saveSkinSnapReportAccessForRevokeReportAccess(model).map { if (it.responseCode == 200) it else throw Exception(it.responseMessage) }
}

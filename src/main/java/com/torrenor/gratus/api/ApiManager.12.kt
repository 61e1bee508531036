package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForOperatorRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForRebookingV3RequestModel
import com.torrenor.gratus.api.model.request.SavePushNotificationDeviceTokenForLogoutRequestModel
import com.torrenor.gratus.api.model.request.SavePushNotificationDeviceTokenForUpdateTokenIdentifyRequestModel
import com.torrenor.gratus.api.model.request.SaveRequestGiftRedeemsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForCampaignCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForCampaignItemUpdateRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForExternalSkinSnapItemUpdateRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForItemUpdateRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForMergeShoppingCartRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForProductCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForSubscriptionCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForSubscriptionItemUpdateRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutForTwoStepRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutV3RequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentItemUpdateRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForUpdateMemberReferralCodeRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForUpdateReferralCodeRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForUpdateStaffIdRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForVoucherUpdateRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel
import com.torrenor.gratus.api.model.request.SaveSkinSnapForReportRequestWithLoginRegisterRequestModel
import com.torrenor.gratus.api.model.request.SaveSkinSnapIndicatorForReportUpdateRequestModel
import com.torrenor.gratus.api.model.request.SaveSkinSnapIndicatorForUploadMessageRequestModel
import com.torrenor.gratus.api.model.request.SaveUtmTrackingForAccessRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForOperatorResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForRebookingV3ResponseModel
import com.torrenor.gratus.api.model.response.SavePushNotificationDeviceTokenForLogoutResponseModel
import com.torrenor.gratus.api.model.response.SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponseModel
import com.torrenor.gratus.api.model.response.SaveRequestGiftRedeemsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartAddressForUpdateDeliveryInfoResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForCampaignCheckOutResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForCampaignItemUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForExternalSkinSnapItemUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForItemUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForMergeShoppingCartResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForProductCheckOutResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForSubscriptionCheckOutResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForSubscriptionItemUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForTreatmentCheckOutForTwoStepResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForTreatmentCheckOutV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForTreatmentCheckOutWithRegisterV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForTreatmentItemUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForUpdateMemberReferralCodeResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForUpdateReferralCodeResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForUpdateStaffIdResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForVoucherUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel
import com.torrenor.gratus.api.model.response.SaveSkinSnapForReportRequestWithLoginRegisterResponseModel
import com.torrenor.gratus.api.model.response.SaveSkinSnapIndicatorForReportUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveSkinSnapIndicatorForUploadMessageResponseModel
import com.torrenor.gratus.api.model.response.SaveUtmTrackingForAccessResponseModel

import io.reactivex.Observable

/**
 * Thin layer over ApiClientV2. Every method hands its request model to the apiClient method of the
 * same name and narrows each emitted item to the response type in its own signature. The class
 * holds no state and does nothing else, so any caching, retry or threading comes from apiClient or
 * from how the caller subscribes.
 */
class ApiManager(private val apiClient: ApiClientV2) {

    /**
     * The apiClient call runs as soon as this wrapper is invoked, not at subscription. Whatever
     * that call does eagerly happens even if the returned Observable is never subscribed; only the
     * cast waits for subscription. The `as` is a checked cast. An item of any other type raises
     * ClassCastException inside map, and RxJava disposes the upstream and delivers the exception
     * to the subscriber as onError, so callers get a failed stream rather than an exception thrown
     * from here. Errors already coming from apiClient pass through map untouched. RxJava 2 never
     * emits null items, so the cast to a non-null type never sees null.
     */
    fun saveMemberTreatmentForOperator(model: SaveMemberTreatmentForOperatorRequestModel): Observable<SaveMemberTreatmentForOperatorResponseModel> =
        apiClient.saveMemberTreatmentForOperator(model).map { it as SaveMemberTreatmentForOperatorResponseModel }

    /**
     * Every method below keeps the same contract as the one above. The request type, the apiClient
     * method and the cast target form a set. If one of them changes without the others, the
     * mismatch either fails to compile or, for the cast alone, compiles and then turns every
     * emission into an onError at runtime.
     */
    fun saveMemberTreatmentForRebookingV3(model: SaveMemberTreatmentForRebookingV3RequestModel): Observable<SaveMemberTreatmentForRebookingV3ResponseModel> =
        apiClient.saveMemberTreatmentForRebookingV3(model).map { it as SaveMemberTreatmentForRebookingV3ResponseModel }

    fun savePushNotificationDeviceTokenForLogout(model: SavePushNotificationDeviceTokenForLogoutRequestModel): Observable<SavePushNotificationDeviceTokenForLogoutResponseModel> =
        apiClient.savePushNotificationDeviceTokenForLogout(model).map { it as SavePushNotificationDeviceTokenForLogoutResponseModel }

    fun savePushNotificationDeviceTokenForUpdateTokenIdentify(model: SavePushNotificationDeviceTokenForUpdateTokenIdentifyRequestModel): Observable<SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponseModel> = apiClient.savePushNotificationDeviceTokenForUpdateTokenIdentify(model)
        .map { it as SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponseModel }

    fun saveRequestGiftRedeemsForAffiliate(model: SaveRequestGiftRedeemsForAffiliateRequestModel): Observable<SaveRequestGiftRedeemsForAffiliateResponseModel> = apiClient.saveRequestGiftRedeemsForAffiliate(model)
        .map { it as SaveRequestGiftRedeemsForAffiliateResponseModel }

    fun saveShoppingCartAddressForUpdateDeliveryInfo(model: SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel): Observable<SaveShoppingCartAddressForUpdateDeliveryInfoResponseModel> = apiClient.saveShoppingCartAddressForUpdateDeliveryInfo(model)
        .map { it as SaveShoppingCartAddressForUpdateDeliveryInfoResponseModel }

    fun saveShoppingCartForCampaignCheckOut(model: SaveShoppingCartForCampaignCheckOutRequestModel): Observable<SaveShoppingCartForCampaignCheckOutResponseModel> = apiClient.saveShoppingCartForCampaignCheckOut(model)
        .map { it as SaveShoppingCartForCampaignCheckOutResponseModel }

    fun saveShoppingCartForCampaignItemUpdate(model: SaveShoppingCartForCampaignItemUpdateRequestModel): Observable<SaveShoppingCartForCampaignItemUpdateResponseModel> = apiClient.saveShoppingCartForCampaignItemUpdate(model)
        .map { it as SaveShoppingCartForCampaignItemUpdateResponseModel }

    fun saveShoppingCartForExternalSkinSnapItemUpdate(model: SaveShoppingCartForExternalSkinSnapItemUpdateRequestModel): Observable<SaveShoppingCartForExternalSkinSnapItemUpdateResponseModel> = apiClient.saveShoppingCartForExternalSkinSnapItemUpdate(model)
        .map { it as SaveShoppingCartForExternalSkinSnapItemUpdateResponseModel }

    fun saveShoppingCartForItemUpdate(model: SaveShoppingCartForItemUpdateRequestModel): Observable<SaveShoppingCartForItemUpdateResponseModel> = apiClient.saveShoppingCartForItemUpdate(model)
        .map { it as SaveShoppingCartForItemUpdateResponseModel }

    fun saveShoppingCartForMergeShoppingCart(model: SaveShoppingCartForMergeShoppingCartRequestModel): Observable<SaveShoppingCartForMergeShoppingCartResponseModel> = apiClient.saveShoppingCartForMergeShoppingCart(model)
        .map { it as SaveShoppingCartForMergeShoppingCartResponseModel }

    fun saveShoppingCartForProductCheckOut(model: SaveShoppingCartForProductCheckOutRequestModel): Observable<SaveShoppingCartForProductCheckOutResponseModel> = apiClient.saveShoppingCartForProductCheckOut(model)
        .map { it as SaveShoppingCartForProductCheckOutResponseModel }

    fun saveShoppingCartForSubscriptionCheckOut(model: SaveShoppingCartForSubscriptionCheckOutRequestModel): Observable<SaveShoppingCartForSubscriptionCheckOutResponseModel> = apiClient.saveShoppingCartForSubscriptionCheckOut(model)
        .map { it as SaveShoppingCartForSubscriptionCheckOutResponseModel }

    fun saveShoppingCartForSubscriptionItemUpdate(model: SaveShoppingCartForSubscriptionItemUpdateRequestModel): Observable<SaveShoppingCartForSubscriptionItemUpdateResponseModel> = apiClient.saveShoppingCartForSubscriptionItemUpdate(model)
        .map { it as SaveShoppingCartForSubscriptionItemUpdateResponseModel }

    fun saveShoppingCartForTreatmentCheckOutForTwoStep(model: SaveShoppingCartForTreatmentCheckOutForTwoStepRequestModel): Observable<SaveShoppingCartForTreatmentCheckOutForTwoStepResponseModel> = apiClient.saveShoppingCartForTreatmentCheckOutForTwoStep(model)
        .map { it as SaveShoppingCartForTreatmentCheckOutForTwoStepResponseModel }

    fun saveShoppingCartForTreatmentCheckOutV3(model: SaveShoppingCartForTreatmentCheckOutV3RequestModel): Observable<SaveShoppingCartForTreatmentCheckOutV3ResponseModel> = apiClient.saveShoppingCartForTreatmentCheckOutV3(model)
        .map { it as SaveShoppingCartForTreatmentCheckOutV3ResponseModel }

    fun saveShoppingCartForTreatmentCheckOutWithRegisterV3(model: SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel): Observable<SaveShoppingCartForTreatmentCheckOutWithRegisterV3ResponseModel> = apiClient.saveShoppingCartForTreatmentCheckOutWithRegisterV3(model)
        .map { it as SaveShoppingCartForTreatmentCheckOutWithRegisterV3ResponseModel }

    fun saveShoppingCartForTreatmentItemUpdate(model: SaveShoppingCartForTreatmentItemUpdateRequestModel): Observable<SaveShoppingCartForTreatmentItemUpdateResponseModel> = apiClient.saveShoppingCartForTreatmentItemUpdate(model)
        .map { it as SaveShoppingCartForTreatmentItemUpdateResponseModel }

    fun saveShoppingCartForUpdateMemberReferralCode(model: SaveShoppingCartForUpdateMemberReferralCodeRequestModel): Observable<SaveShoppingCartForUpdateMemberReferralCodeResponseModel> = apiClient.saveShoppingCartForUpdateMemberReferralCode(model)
        .map { it as SaveShoppingCartForUpdateMemberReferralCodeResponseModel }

    fun saveShoppingCartForUpdateReferralCode(model: SaveShoppingCartForUpdateReferralCodeRequestModel): Observable<SaveShoppingCartForUpdateReferralCodeResponseModel> = apiClient.saveShoppingCartForUpdateReferralCode(model)
        .map { it as SaveShoppingCartForUpdateReferralCodeResponseModel }

    fun saveShoppingCartForUpdateStaffId(model: SaveShoppingCartForUpdateStaffIdRequestModel): Observable<SaveShoppingCartForUpdateStaffIdResponseModel> = apiClient.saveShoppingCartForUpdateStaffId(model)
        .map { it as SaveShoppingCartForUpdateStaffIdResponseModel }

    fun saveShoppingCartForVoucherUpdate(model: SaveShoppingCartForVoucherUpdateRequestModel): Observable<SaveShoppingCartForVoucherUpdateResponseModel> = apiClient.saveShoppingCartForVoucherUpdate(model)
        .map { it as SaveShoppingCartForVoucherUpdateResponseModel }

    fun saveShoppingCartPromotionCodeForUpdatePromotionCode(model: SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel): Observable<SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel> = apiClient.saveShoppingCartPromotionCodeForUpdatePromotionCode(model)
        .map { it as SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel }

    fun saveSkinSnapForReportRequestWithLoginRegister(model: SaveSkinSnapForReportRequestWithLoginRegisterRequestModel): Observable<SaveSkinSnapForReportRequestWithLoginRegisterResponseModel> = apiClient.saveSkinSnapForReportRequestWithLoginRegister(model)
        .map { it as SaveSkinSnapForReportRequestWithLoginRegisterResponseModel }

    fun saveSkinSnapIndicatorForReportUpdate(model: SaveSkinSnapIndicatorForReportUpdateRequestModel): Observable<SaveSkinSnapIndicatorForReportUpdateResponseModel> = apiClient.saveSkinSnapIndicatorForReportUpdate(model)
        .map { it as SaveSkinSnapIndicatorForReportUpdateResponseModel }

    fun saveSkinSnapIndicatorForUploadMessage(model: SaveSkinSnapIndicatorForUploadMessageRequestModel): Observable<SaveSkinSnapIndicatorForUploadMessageResponseModel> = apiClient.saveSkinSnapIndicatorForUploadMessage(model)
        .map { it as SaveSkinSnapIndicatorForUploadMessageResponseModel }

    fun saveUtmTrackingForAccess(model: SaveUtmTrackingForAccessRequestModel): Observable<SaveUtmTrackingForAccessResponseModel> = apiClient.saveUtmTrackingForAccess(model)
        .map { it as SaveUtmTrackingForAccessResponseModel }

}

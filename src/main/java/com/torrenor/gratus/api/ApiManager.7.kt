package com.torrenor.gratus.api

import androidx.annotation.NonNull
import com.torrenor.gratus.api.model.request.GetItemTypesForCrossSellOfferRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForFreeTrialRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForMemberWishListRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForProductListRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForQuickSearchRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForSeminarListRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForShoppingCartSpecialOfferRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForTreatmentListRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForTreatmentRelationRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForTreatmentSelectionRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForUsedWithRelationRequestModel
import com.torrenor.gratus.api.model.request.GetKolsForKolListRequestModel
import com.torrenor.gratus.api.model.request.GetLocationsForShoppingCartTreatmentCenterRequestModel
import com.torrenor.gratus.api.model.request.GetLoginForFacebookLoginRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetLoginForSocialPlatformLoginRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberActionForReferralCodeRequestModel
import com.torrenor.gratus.api.model.request.GetMemberAddressesForShoppingCartRequestModel
import com.torrenor.gratus.api.model.request.GetMemberContractForChangeSubscriptionPlanDetailRequestModel
import com.torrenor.gratus.api.model.request.GetMemberContractForRetentionZoneRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForBookingConsentFormRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberMapStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberRequestStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.api.model.request.GetMemberFormForCompletedEcsatFormRequestModel
import com.torrenor.gratus.api.model.response.GetItemTypesForCrossSellOfferResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForFreeTrialResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForMemberWishListResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForProductListResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForQuickSearchResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForSeminarListResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForShoppingCartSpecialOfferResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForSubscriptionResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForTreatmentListResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForTreatmentRelationResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForTreatmentSelectionResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForUsedWithRelationResponseModel
import com.torrenor.gratus.api.model.response.GetKolsForKolListResponseModel
import com.torrenor.gratus.api.model.response.GetLocationsForShoppingCartTreatmentCenterResponseModel
import com.torrenor.gratus.api.model.response.GetLoginForFacebookLoginRegistrationStatusResponseModel
import com.torrenor.gratus.api.model.response.GetLoginForSocialPlatformLoginRegistrationStatusResponseModel
import com.torrenor.gratus.api.model.response.GetMemberActionForReferralCodeResponseModel
import com.torrenor.gratus.api.model.response.GetMemberAddressesForShoppingCartResponseModel
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.api.model.response.GetMemberContractForRetentionZoneResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForBookingConsentFormResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForMemberMapStatusResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForMemberRequestStatusResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForRegistrationStatusResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForUserPermissionResponseModel
import com.torrenor.gratus.api.model.response.GetMemberFormForCompletedEcsatFormResponseModel

import io.reactivex.Observable

/**
 * Facade over ApiClientV2 in which each method takes one request model and returns an Observable
 * typed to its matching response model. No threading, caching, retry or error mapping is added
 * here, so scheduler choice and error handling belong to the subscriber. Because the parameter
 * types are non-null, Kotlin rejects a null model from a Java caller at entry, before apiClient is
 * reached.
 */
class ApiManager(private val apiClient: ApiClientV2) {

    // region itemTypesForCrossSellOffer -------------------------------------------------------------------------------
    fun getItemTypesForCrossSellOffer(
            @NonNull model: GetItemTypesForCrossSellOfferRequestModel): Observable<GetItemTypesForCrossSellOfferResponseModel> {
        // The cast only narrows the item's static type. If the emitted object is not a
        // GetItemTypesForCrossSellOfferResponseModel, RxJava's map turns the ClassCastException
        // into onError, so subscribers see a failed stream rather than a crash. RxJava 2 never
        // emits null items, so `it` is always non-null here. The mapping runs on whatever thread
        // apiClient emits on, because no scheduler is applied in this class. Every method below
        // follows the same pattern, with its own request and response pair.
        return apiClient.getItemTypesForCrossSellOffer(model)
                .map { it as GetItemTypesForCrossSellOfferResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForFreeTrial ------------------------------------------------------------------------------------
    fun getItemTypesForFreeTrial(
            @NonNull model: GetItemTypesForFreeTrialRequestModel): Observable<GetItemTypesForFreeTrialResponseModel> {
        return apiClient.getItemTypesForFreeTrial(model)
                .map { it as GetItemTypesForFreeTrialResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForMemberWishList -------------------------------------------------------------------------------
    fun getItemTypesForMemberWishList(
            @NonNull model: GetItemTypesForMemberWishListRequestModel): Observable<GetItemTypesForMemberWishListResponseModel> {
        return apiClient.getItemTypesForMemberWishList(model)
                .map { it as GetItemTypesForMemberWishListResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForProductList ----------------------------------------------------------------------------------
    fun getItemTypesForProductList(
            @NonNull model: GetItemTypesForProductListRequestModel): Observable<GetItemTypesForProductListResponseModel> {
        return apiClient.getItemTypesForProductList(model)
                .map { it as GetItemTypesForProductListResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForQuickSearch ----------------------------------------------------------------------------------
    fun getItemTypesForQuickSearch(
            @NonNull model: GetItemTypesForQuickSearchRequestModel): Observable<GetItemTypesForQuickSearchResponseModel> {
        return apiClient.getItemTypesForQuickSearch(model)
                .map { it as GetItemTypesForQuickSearchResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForSeminarList ----------------------------------------------------------------------------------
    fun getItemTypesForSeminarList(
            @NonNull model: GetItemTypesForSeminarListRequestModel): Observable<GetItemTypesForSeminarListResponseModel> {
        return apiClient.getItemTypesForSeminarList(model)
                .map { it as GetItemTypesForSeminarListResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForShoppingCartSpecialOffer ---------------------------------------------------------------------
    fun getItemTypesForShoppingCartSpecialOffer(
            @NonNull model: GetItemTypesForShoppingCartSpecialOfferRequestModel): Observable<GetItemTypesForShoppingCartSpecialOfferResponseModel> {
        return apiClient.getItemTypesForShoppingCartSpecialOffer(model)
                .map { it as GetItemTypesForShoppingCartSpecialOfferResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForSubscription ---------------------------------------------------------------------------------
    fun getItemTypesForSubscription(
            @NonNull model: GetItemTypesForSubscriptionRequestModel): Observable<GetItemTypesForSubscriptionResponseModel> {
        return apiClient.getItemTypesForSubscription(model)
                .map { it as GetItemTypesForSubscriptionResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForTreatment ------------------------------------------------------------------------------------
    fun getItemTypesForTreatment(
            @NonNull model: GetItemTypesForTreatmentRequestModel): Observable<GetItemTypesForTreatmentResponseModel> {
        return apiClient.getItemTypesForTreatment(model)
                .map { it as GetItemTypesForTreatmentResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForTreatmentList --------------------------------------------------------------------------------
    fun getItemTypesForTreatmentList(
            @NonNull model: GetItemTypesForTreatmentListRequestModel): Observable<GetItemTypesForTreatmentListResponseModel> {
        return apiClient.getItemTypesForTreatmentList(model)
                .map { it as GetItemTypesForTreatmentListResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForTreatmentRelation ----------------------------------------------------------------------------
    fun getItemTypesForTreatmentRelation(
            @NonNull model: GetItemTypesForTreatmentRelationRequestModel): Observable<GetItemTypesForTreatmentRelationResponseModel> {
        return apiClient.getItemTypesForTreatmentRelation(model)
                .map { it as GetItemTypesForTreatmentRelationResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForTreatmentSelection ---------------------------------------------------------------------------
    fun getItemTypesForTreatmentSelection(
            @NonNull model: GetItemTypesForTreatmentSelectionRequestModel): Observable<GetItemTypesForTreatmentSelectionResponseModel> {
        return apiClient.getItemTypesForTreatmentSelection(model)
                .map { it as GetItemTypesForTreatmentSelectionResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region itemTypesForUsedWithRelation -----------------------------------------------------------------------------
    fun getItemTypesForUsedWithRelation(
            @NonNull model: GetItemTypesForUsedWithRelationRequestModel): Observable<GetItemTypesForUsedWithRelationResponseModel> {
        return apiClient.getItemTypesForUsedWithRelation(model)
                .map { it as GetItemTypesForUsedWithRelationResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region kolsForKolList -------------------------------------------------------------------------------------------
    fun getKolsForKolList(
            @NonNull model: GetKolsForKolListRequestModel): Observable<GetKolsForKolListResponseModel> {
        return apiClient.getKolsForKolList(model)
                .map { it as GetKolsForKolListResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region locationsForShoppingCartTreatmentCenter ------------------------------------------------------------------
    fun getLocationsForShoppingCartTreatmentCenter(
            @NonNull model: GetLocationsForShoppingCartTreatmentCenterRequestModel): Observable<GetLocationsForShoppingCartTreatmentCenterResponseModel> {
        return apiClient.getLocationsForShoppingCartTreatmentCenter(model)
                .map { it as GetLocationsForShoppingCartTreatmentCenterResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region loginForFacebookLoginRegistrationStatus ------------------------------------------------------------------
    fun getLoginForFacebookLoginRegistrationStatus(
            @NonNull model: GetLoginForFacebookLoginRegistrationStatusRequestModel): Observable<GetLoginForFacebookLoginRegistrationStatusResponseModel> {
        // Facebook login status and generic social-platform login status go through separate
        // client calls with different request models. Keep the two apart rather than routing one
        // through the other.
        return apiClient.getLoginForFacebookLoginRegistrationStatus(model)
                .map { it as GetLoginForFacebookLoginRegistrationStatusResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region loginForSocialPlatformLoginRegistrationStatus ------------------------------------------------------------
    fun getLoginForSocialPlatformLoginRegistrationStatus(
            @NonNull model: GetLoginForSocialPlatformLoginRegistrationStatusRequestModel): Observable<GetLoginForSocialPlatformLoginRegistrationStatusResponseModel> {
        return apiClient.getLoginForSocialPlatformLoginRegistrationStatus(model)
                .map { it as GetLoginForSocialPlatformLoginRegistrationStatusResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberActionForReferralCode ------------------------------------------------------------------------------
    fun getMemberActionForReferralCode(
            @NonNull model: GetMemberActionForReferralCodeRequestModel): Observable<GetMemberActionForReferralCodeResponseModel> {
        return apiClient.getMemberActionForReferralCode(model)
                .map { it as GetMemberActionForReferralCodeResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberAddressesForShoppingCart ---------------------------------------------------------------------------
    fun getMemberAddressesForShoppingCart(
            @NonNull model: GetMemberAddressesForShoppingCartRequestModel): Observable<GetMemberAddressesForShoppingCartResponseModel> {
        return apiClient.getMemberAddressesForShoppingCart(model)
                .map { it as GetMemberAddressesForShoppingCartResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberContractForChangeSubscriptionPlan ------------------------------------------------------------------
    fun getMemberContractForChangeSubscriptionPlanDetail(
            @NonNull model: GetMemberContractForChangeSubscriptionPlanDetailRequestModel): Observable<GetMemberContractForChangeSubscriptionPlanDetailResponseModel> {
        // The region label above names the change-subscription-plan contract. The call it wraps is
        // the Detail variant, so search by the method name when tracing it.
        return apiClient.getMemberContractForChangeSubscriptionPlanDetail(model)
                .map { it as GetMemberContractForChangeSubscriptionPlanDetailResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberContractForRetentionZone ---------------------------------------------------------------------------
    fun getMemberContractForRetentionZone(
            @NonNull model: GetMemberContractForRetentionZoneRequestModel): Observable<GetMemberContractForRetentionZoneResponseModel> {
        return apiClient.getMemberContractForRetentionZone(model)
                .map { it as GetMemberContractForRetentionZoneResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberForBookingConsentForm ------------------------------------------------------------------------------
    fun getMemberForBookingConsentForm(
            @NonNull model: GetMemberForBookingConsentFormRequestModel): Observable<GetMemberForBookingConsentFormResponseModel> {
        return apiClient.getMemberForBookingConsentForm(model)
                .map { it as GetMemberForBookingConsentFormResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberForLogin -------------------------------------------------------------------------------------------
    fun getMemberForLogin(
            @NonNull model: GetMemberForLoginRequestModel): Observable<GetMemberForLoginResponseModel> {
        return apiClient.getMemberForLogin(model)
                .map { it as GetMemberForLoginResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberForMemberMapStatus ---------------------------------------------------------------------------------
    fun getMemberForMemberMapStatus(
            @NonNull model: GetMemberForMemberMapStatusRequestModel): Observable<GetMemberForMemberMapStatusResponseModel> {
        return apiClient.getMemberForMemberMapStatus(model)
                .map { it as GetMemberForMemberMapStatusResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberRequestStatus --------------------------------------------------------------------------------------
    fun getMemberForMemberRequestStatus(
            @NonNull model: GetMemberForMemberRequestStatusRequestModel): Observable<GetMemberForMemberRequestStatusResponseModel> {
        // The region label above says memberRequestStatus. The wrapped call is
        // getMemberForMemberRequestStatus.
        return apiClient.getMemberForMemberRequestStatus(model)
                .map { it as GetMemberForMemberRequestStatusResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------


    // region memberForRegistrationStatus ------------------------------------------------------------------------------
    fun getMemberForRegistrationStatus(
            @NonNull model: GetMemberForRegistrationStatusRequestModel): Observable<GetMemberForRegistrationStatusResponseModel> {
        return apiClient.getMemberForRegistrationStatus(model)
                .map { it as GetMemberForRegistrationStatusResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region userPermission -------------------------------------------------------------------------------------------
    fun getMemberForUserPermission(
            @NonNull model: GetMemberForUserPermissionRequestModel): Observable<GetMemberForUserPermissionResponseModel> {
        // The region label above says userPermission. The wrapped call is
        // getMemberForUserPermission.
        return apiClient.getMemberForUserPermission(model)
                .map { it as GetMemberForUserPermissionResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------

    // region memberFormForCompletedEcsatForm --------------------------------------------------------------------------
    fun getMemberFormForCompletedEcsatForm(
            @NonNull model: GetMemberFormForCompletedEcsatFormRequestModel): Observable<GetMemberFormForCompletedEcsatFormResponseModel> {
        return apiClient.getMemberFormForCompletedEcsatForm(model)
                .map { it as GetMemberFormForCompletedEcsatFormResponseModel }
    }
    // endregion -------------------------------------------------------------------------------------------------------
}

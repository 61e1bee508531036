package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.SaveLoginForChangePasswordRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForCompleteRegistrationRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForProcessRegistrationRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForRegisterMobileNoRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForRegistrationRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForResetPasswordRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberAddressForProfileRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberCommunityChannelAssocsForFollowRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContentAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForCancelSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForChangeSubscriptionPlanRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForRevokeCancelledSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractForSubscriptionTransitionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractForVoucherUpdateRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForBookingConsentFormRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForRegistrationAndTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForUpdateProfileImageRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForUpdateProfileRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberFormForSubmitFormRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberMapForOnlineConsentFormRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberOfferForCrossSellOfferGreetingRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberOfferForTreatmentAffiliateFreeTreatmentRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForCancelBookingV3RequestModel
import com.torrenor.gratus.api.model.response.SaveLoginForChangePasswordResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForCompleteRegistrationResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForProcessRegistrationResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForRegisterMobileNoResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForRegistrationResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForResetPasswordResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberAddressForProfileResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberCommunityChannelAssocsForFollowResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContentAssocsForWishListResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContractDtlForCancelSubscriptionResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContractDtlForChangeSubscriptionPlanResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContractDtlForRevokeCancelledSubscriptionResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContractForSubscriptionTransitionResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContractForVoucherUpdateResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberForBookingConsentFormResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberForUpdateProfileImageResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberForUpdateProfileResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberFormForSubmitFormResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberItemTypeAssocsForWishListResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberMapForOnlineConsentFormResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberOfferForCrossSellOfferGreetingResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberOfferForTreatmentAffiliateFreeTreatmentResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTermAndConditionResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForCancelBookingV3ResponseModel
import io.reactivex.Observable

// The save-style API calls of ApiManager: each method sends one request
// through apiClient and maps the reply with a helper declared elsewhere in the class.
// Helpers used here, declared elsewhere in the class:
//   private fun mapSaveLoginForCompleteRegistration(mapper: Function1<*, *>, value: Any?): SaveLoginForCompleteRegistrationResponseModel
//   private fun mapSaveLoginForProcessRegistration(mapper: Function1<*, *>, value: Any?): SaveLoginForProcessRegistrationResponseModel
//   private fun mapSaveLoginForRegisterMobileNo(mapper: Function1<*, *>, value: Any?): SaveLoginForRegisterMobileNoResponseModel
//   private fun mapSaveLoginForRegistration(mapper: Function1<*, *>, value: Any?): SaveLoginForRegistrationResponseModel
//   private fun mapSaveLoginForResetPassword(mapper: Function1<*, *>, value: Any?): SaveLoginForResetPasswordResponseModel
//   private fun mapSaveMemberActionForMemberAction(mapper: Function1<*, *>, value: Any?): SaveMemberActionForMemberActionResponseModel
//   private fun mapSaveMemberAddressForProfile(mapper: Function1<*, *>, value: Any?): SaveMemberAddressForProfileResponseModel
//   private fun mapSaveMemberCommunityChannelAssocsForFollow(mapper: Function1<*, *>, value: Any?): SaveMemberCommunityChannelAssocsForFollowResponseModel
//   private fun mapSaveMemberContentAssocsForWishList(mapper: Function1<*, *>, value: Any?): SaveMemberContentAssocsForWishListResponseModel
//   private fun mapSaveMemberContractAddressForChangeSubscriptionDeliveryAddress(mapper: Function1<*, *>, value: Any?): SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponseModel
//   private fun mapSaveMemberContractDtlForCancelSubscription(mapper: Function1<*, *>, value: Any?): SaveMemberContractDtlForCancelSubscriptionResponseModel
//   by name only: mapSaveMemberContractDtlForChangeSubscriptionPlan, mapSaveMemberContractDtlForRevokeCancelledSubscription,
//   mapSaveMemberContractForSubscriptionTransition, castToSaveMemberContractForVoucherUpdate, castToSaveMemberForBookingConsentForm,
//   castToSaveMemberForRegistrationAndTreatmentBookingV3, castToSaveMemberForUpdateProfile, castToSaveMemberForUpdateProfileImage,
//   castToSaveMemberFormForSubmitForm, castToSaveMemberItemTypeAssocsForWishList, castToSaveMemberMapForOnlineConsentForm,
//   castToSaveMemberOfferForCrossSellOfferGreeting, castToSaveMemberOfferForTreatmentAffiliateFreeTreatment,
//   castToSaveMemberTermAndCondition, castToSaveMemberTreatmentForBookingV3, castToSaveMemberTreatmentForCancelBookingV3,
//   castToSaveLoginForChangePassword (Function1, Object)
class ApiManager(private val apiClient: ApiClientV2) {

    /**
     * Sends the change-password request and converts each emitted reply with
     * castToSaveLoginForChangePassword, which takes a Function1 and the raw value. If that helper
     * throws, RxJava's map catches the exception and the Observable ends with onError instead of
     * emitting a model. In RxJava 2, map also turns a null result into a NullPointerException
     * error, so subscribers never receive a null item.
     */
    fun saveLoginForChangePassword(model: SaveLoginForChangePasswordRequestModel): Observable<SaveLoginForChangePasswordResponseModel>
            = apiClient.saveLoginForChangePassword(model)
            .map { castToSaveLoginForChangePassword(SaveLoginForChangePasswordExtractor, it) }
    /**
     * mapSaveLoginForCompleteRegistration is declared to return a non-null
     * SaveLoginForCompleteRegistrationResponseModel. That return type must match this method's
     * element type, so pairing the call with another endpoint's helper would fail to compile.
     */
    fun saveLoginForCompleteRegistration(model: SaveLoginForCompleteRegistrationRequestModel): Observable<SaveLoginForCompleteRegistrationResponseModel>
            = apiClient.saveLoginForCompleteRegistration(model)
            .map { mapSaveLoginForCompleteRegistration(SaveLoginForCompleteRegistrationExtractor, it) }

    /**
     * Each invocation makes one apiClient call. The helper runs once for every item that call
     * emits.
     */
    fun saveLoginForProcessRegistration(model: SaveLoginForProcessRegistrationRequestModel): Observable<SaveLoginForProcessRegistrationResponseModel>
            = apiClient.saveLoginForProcessRegistration(model)
            .map { mapSaveLoginForProcessRegistration(SaveLoginForProcessRegistrationExtractor, it) }

    fun saveLoginForRegisterMobileNo(model: SaveLoginForRegisterMobileNoRequestModel): Observable<SaveLoginForRegisterMobileNoResponseModel>
            = apiClient.saveLoginForRegisterMobileNo(model)
            .map { mapSaveLoginForRegisterMobileNo(SaveLoginForRegisterMobileNoExtractor, it) }

    /**
     * Registration is a separate request from saveLoginForCompleteRegistration and
     * saveLoginForProcessRegistration. Nothing in this class orders them, so a caller that needs
     * them in sequence must chain the returned Observables itself.
     */
    fun saveLoginForRegistration(model: SaveLoginForRegistrationRequestModel): Observable<SaveLoginForRegistrationResponseModel>
            = apiClient.saveLoginForRegistration(model)
            .map { mapSaveLoginForRegistration(SaveLoginForRegistrationExtractor, it) }

    /**
     * The mapper here is SaveLoginForResetPasswordResponseMapper rather than an ...Extractor
     * object. The helper only requires a Function1, so the object's name does not affect the call.
     */
    fun saveLoginForResetPassword(model: SaveLoginForResetPasswordRequestModel): Observable<SaveLoginForResetPasswordResponseModel>
            = apiClient.saveLoginForResetPassword(model)
            .map { mapSaveLoginForResetPassword(SaveLoginForResetPasswordResponseMapper, it) }

    fun saveMemberActionForMemberAction(model: SaveMemberActionForMemberActionRequestModel): Observable<SaveMemberActionForMemberActionResponseModel>
            = apiClient.saveMemberActionForMemberAction(model)
            .map { mapSaveMemberActionForMemberAction(SaveMemberActionForMemberActionResponseMapper, it) }

    fun saveMemberAddressForProfile(model: SaveMemberAddressForProfileRequestModel): Observable<SaveMemberAddressForProfileResponseModel>
            = apiClient.saveMemberAddressForProfile(model)
            .map { mapSaveMemberAddressForProfile(SaveMemberAddressForProfileResponseMapper, it) }

    /**
     * The helper's mapper parameter is Function1<*, *>, so the compiler accepts any Function1 in
     * this position. Keep each mapper object paired with the helper of the same endpoint, because
     * a mismatch only shows up when the reply is converted.
     */
    fun saveMemberCommunityChannelAssocsForFollow(model: SaveMemberCommunityChannelAssocsForFollowRequestModel): Observable<SaveMemberCommunityChannelAssocsForFollowResponseModel>
            = apiClient.saveMemberCommunityChannelAssocsForFollow(model)
            .map { mapSaveMemberCommunityChannelAssocsForFollow(CommunityChannelAssocsFollowSaver, it) }
    
    /**
     * Content associations for the wish list are saved here. saveMemberItemTypeAssocsForWishList
     * is a separate request with its own reply type.
     */
    fun saveMemberContentAssocsForWishList(model: SaveMemberContentAssocsForWishListRequestModel): Observable<SaveMemberContentAssocsForWishListResponseModel>
            = apiClient.saveMemberContentAssocsForWishList(model)
            .map { mapSaveMemberContentAssocsForWishList(WishListContentAssocsSaver, it) }

    fun saveMemberContractAddressForChangeSubscriptionDeliveryAddress(model: SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequestModel): Observable<SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponseModel>
            = apiClient.saveMemberContractAddressForChangeSubscriptionDeliveryAddress(model)
            .map { mapSaveMemberContractAddressForChangeSubscriptionDeliveryAddress(SubscriptionDeliveryAddressSaver, it) }

    /**
     * Cancel, change plan, revoke and transition below are independent calls. Nothing here
     * prevents issuing them out of order, so sequencing, such as cancel before revoke, is up to
     * the caller.
     */
    fun saveMemberContractDtlForCancelSubscription(model: SaveMemberContractDtlForCancelSubscriptionRequestModel): Observable<SaveMemberContractDtlForCancelSubscriptionResponseModel>
            = apiClient.saveMemberContractDtlForCancelSubscription(model)
            .map { mapSaveMemberContractDtlForCancelSubscription(SaveMemberContractDtlForCancelSubscriptionGetter, it) }

    fun saveMemberContractDtlForChangeSubscriptionPlan(model: SaveMemberContractDtlForChangeSubscriptionPlanRequestModel): Observable<SaveMemberContractDtlForChangeSubscriptionPlanResponseModel>
            = apiClient.saveMemberContractDtlForChangeSubscriptionPlan(model)
            .map { mapSaveMemberContractDtlForChangeSubscriptionPlan(SaveMemberContractDtlForChangeSubscriptionPlanGetter, it) }

    /**
     * Revoking a cancelled subscription uses its own request model and helper. It does not reuse
     * the cancel call's model or helper.
     */
    fun saveMemberContractDtlForRevokeCancelledSubscription(model: SaveMemberContractDtlForRevokeCancelledSubscriptionRequestModel): Observable<SaveMemberContractDtlForRevokeCancelledSubscriptionResponseModel>
            = apiClient.saveMemberContractDtlForRevokeCancelledSubscription(model)
            .map { mapSaveMemberContractDtlForRevokeCancelledSubscription(SaveMemberContractDtlForRevokeCancelledSubscriptionGetter, it) }

    fun saveMemberContractForSubscriptionTransition(model: SaveMemberContractForSubscriptionTransitionRequestModel): Observable<SaveMemberContractForSubscriptionTransitionResponseModel>
            = apiClient.saveMemberContractForSubscriptionTransition(model)
            .map { mapSaveMemberContractForSubscriptionTransition(SaveMemberContractForSubscriptionTransitionSelector, it) }

    /**
     * From here on, replies go through castTo... helpers. They are called with the same (mapper,
     * emitted value) argument order as the map... helpers, and their result must still be this
     * method's element type.
     */
    fun saveMemberContractForVoucherUpdate(model: SaveMemberContractForVoucherUpdateRequestModel): Observable<SaveMemberContractForVoucherUpdateResponseModel>
            = apiClient.saveMemberContractForVoucherUpdate(model)
            .map { castToSaveMemberContractForVoucherUpdate(SaveMemberContractForVoucherUpdateSelector, it) }

    fun saveMemberForBookingConsentForm(model: SaveMemberForBookingConsentFormRequestModel): Observable<SaveMemberForBookingConsentFormResponseModel>
            = apiClient.saveMemberForBookingConsentForm(model)
            .map { castToSaveMemberForBookingConsentForm(SaveMemberForBookingConsentFormSelector, it) }

    /**
     * Registration and treatment booking travel in one request and come back as one reply. A
     * failure in either part reaches the subscriber as a single onError.
     */
    fun saveMemberForRegistrationAndTreatmentBookingV3(model: SaveMemberForRegistrationAndTreatmentBookingV3RequestModel): Observable<SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel>
            = apiClient.saveMemberForRegistrationAndTreatmentBookingV3(model)
            .map { castToSaveMemberForRegistrationAndTreatmentBookingV3(SaveMemberForRegistrationAndTreatmentBookingV3Extractor, it) }
    
    /**
     * Profile fields and the profile image are saved by separate calls. Updating both means
     * subscribing to both Observables.
     */
    fun saveMemberForUpdateProfile(model: SaveMemberForUpdateProfileRequestModel): Observable<SaveMemberForUpdateProfileResponseModel>
            = apiClient.saveMemberForUpdateProfile(model)
            .map { castToSaveMemberForUpdateProfile(SaveMemberForUpdateProfileExtractor, it) }

    fun saveMemberForUpdateProfileImage(model: SaveMemberForUpdateProfileImageRequestModel): Observable<SaveMemberForUpdateProfileImageResponseModel>
            = apiClient.saveMemberForUpdateProfileImage(model)
            .map { castToSaveMemberForUpdateProfileImage(SaveMemberForUpdateProfileImageExtractor, it) }

    /**
     * The mapper object here is SubmitFormGetter, which differs from the method name. It is still
     * the first argument of castToSaveMemberFormForSubmitForm.
     */
    fun saveMemberFormForSubmitForm(model: SaveMemberFormForSubmitFormRequestModel): Observable<SaveMemberFormForSubmitFormResponseModel>
            = apiClient.saveMemberFormForSubmitForm(model)
            .map { castToSaveMemberFormForSubmitForm(SubmitFormGetter, it) }

    fun saveMemberItemTypeAssocsForWishList(model: SaveMemberItemTypeAssocsForWishListRequestModel): Observable<SaveMemberItemTypeAssocsForWishListResponseModel>
            = apiClient.saveMemberItemTypeAssocsForWishList(model)
            .map { castToSaveMemberItemTypeAssocsForWishList(WishListAssocsGetter, it) }

    /**
     * The online consent form map is a separate request from saveMemberForBookingConsentForm
     * above. Each has its own request and reply types.
     */
    fun saveMemberMapForOnlineConsentForm(model: SaveMemberMapForOnlineConsentFormRequestModel): Observable<SaveMemberMapForOnlineConsentFormResponseModel>
            = apiClient.saveMemberMapForOnlineConsentForm(model)
            .map { castToSaveMemberMapForOnlineConsentForm(OnlineConsentFormMapGetter, it) }

    fun saveMemberOfferForCrossSellOfferGreeting(model: SaveMemberOfferForCrossSellOfferGreetingRequestModel): Observable<SaveMemberOfferForCrossSellOfferGreetingResponseModel>
            = apiClient.saveMemberOfferForCrossSellOfferGreeting(model)
            .map { castToSaveMemberOfferForCrossSellOfferGreeting(SaveMemberOfferForCrossSellOfferGreetingGetter, it) }

    /**
     * The affiliate free-treatment offer and the cross-sell greeting offer are distinct endpoints
     * with distinct reply models.
     */
    fun saveMemberOfferForTreatmentAffiliateFreeTreatment(model: SaveMemberOfferForTreatmentAffiliateFreeTreatmentRequestModel): Observable<SaveMemberOfferForTreatmentAffiliateFreeTreatmentResponseModel>
            = apiClient.saveMemberOfferForTreatmentAffiliateFreeTreatment(model)
            .map { castToSaveMemberOfferForTreatmentAffiliateFreeTreatment(SaveMemberOfferForTreatmentAffiliateFreeTreatmentGetter, it) }

    fun saveMemberTermAndCondition(model: SaveMemberTermAndConditionRequestModel): Observable<SaveMemberTermAndConditionResponseModel>
            = apiClient.saveMemberTermAndCondition(model)
            .map { castToSaveMemberTermAndCondition(SaveMemberTermAndConditionExtractor, it) }

    /**
     * Booking and cancelling (next method) are independent calls. Each returns its own Observable,
     * and errors from either reach that Observable's onError only.
     */
    fun saveMemberTreatmentForBookingV3(model: SaveMemberTreatmentForBookingV3RequestModel): Observable<SaveMemberTreatmentForBookingV3ResponseModel>
            = apiClient.saveMemberTreatmentForBookingV3(model)
            .map { castToSaveMemberTreatmentForBookingV3(SaveMemberTreatmentForBookingV3Extractor, it) }

    /**
     * Cancelling a booking goes through its own V3 request model. Nothing in this method links it
     * to an earlier saveMemberTreatmentForBookingV3 call.
     */
    fun saveMemberTreatmentForCancelBookingV3(model: SaveMemberTreatmentForCancelBookingV3RequestModel): Observable<SaveMemberTreatmentForCancelBookingV3ResponseModel>
            = apiClient.saveMemberTreatmentForCancelBookingV3(model)
            .map { castToSaveMemberTreatmentForCancelBookingV3(SaveMemberTreatmentForCancelBookingV3Extractor, it) }

}

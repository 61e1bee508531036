package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentReservationV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentShopV3RequestModel
import com.torrenor.gratus.api.model.request.GetVerifySMSVerificationCodeResultForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetVouchersForRetentionZoneRequestModel
import com.torrenor.gratus.api.model.request.GetVouchersForShoppingCartRequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForCompletedOrderV3RequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveAccessLogForUserClickRequestModel
import com.torrenor.gratus.api.model.request.SaveBookingsForB2bEbookingCancelRequestModel
import com.torrenor.gratus.api.model.request.SaveBookingsForCrossSellOfferCreateRequestModel
import com.torrenor.gratus.api.model.request.SaveCommentForPostCommentRequestModel
import com.torrenor.gratus.api.model.request.SaveCreditCardForChangeDefaultCreditCardRequestModel
import com.torrenor.gratus.api.model.request.SaveCreditCardForDeleteCreditCardRequestModel
import com.torrenor.gratus.api.model.request.SaveDeliveryOrderForUpdateDeliveryMethodRequestModel
import com.torrenor.gratus.api.model.request.SaveInbodyIndicatorForInbodyBandSleepDataRequestModel
import com.torrenor.gratus.api.model.request.SaveInboxForDeleteInboxRequestModel
import com.torrenor.gratus.api.model.request.SaveInboxForMemberTreatmentApprovalRequestModel
import com.torrenor.gratus.api.model.request.SaveInboxForUpdateInboxAsReadRequestModel
import com.torrenor.gratus.api.model.request.SaveInvoiceForPaymentGatewayNotifyRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberRedeemForCampaignRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberRedeemForEcsatRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberRedeemH2tForAcbSamplingRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberReviewForProductRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypesForSeminarCancellationRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypesForSeminarConfirmationRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForAddFacebookLoginRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForAddSocialPlatformLoginRequestModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentReservationV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentShopV3ResponseModel
import com.torrenor.gratus.api.model.response.GetVerifySMSVerificationCodeResultForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetVouchersForRetentionZoneResponseModel
import com.torrenor.gratus.api.model.response.GetVouchersForShoppingCartResponseModel
import com.torrenor.gratus.api.model.response.GetWorkOrderForCompletedOrderV3ResponseModel
import com.torrenor.gratus.api.model.response.GetWorkOrderForTreatmentBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveAccessLogForUserClickResponseModel
import com.torrenor.gratus.api.model.response.SaveBookingsForB2bEbookingCancelResponseModel
import com.torrenor.gratus.api.model.response.SaveBookingsForCrossSellOfferCreateResponseModel
import com.torrenor.gratus.api.model.response.SaveCommentForPostCommentResponseModel
import com.torrenor.gratus.api.model.response.SaveCreditCardForChangeDefaultCreditCardResponseModel
import com.torrenor.gratus.api.model.response.SaveCreditCardForDeleteCreditCardResponseModel
import com.torrenor.gratus.api.model.response.SaveDeliveryOrderForUpdateDeliveryMethodResponseModel
import com.torrenor.gratus.api.model.response.SaveInbodyIndicatorForInbodyBandSleepDataResponseModel
import com.torrenor.gratus.api.model.response.SaveInboxForDeleteInboxResponseModel
import com.torrenor.gratus.api.model.response.SaveInboxForMemberTreatmentApprovalResponseModel
import com.torrenor.gratus.api.model.response.SaveInboxForUpdateInboxAsReadResponseModel
import com.torrenor.gratus.api.model.response.SaveInvoiceForPaymentGatewayNotifyResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypeMemberRedeemForCampaignResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypeMemberRedeemForEcsatResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypeMemberRedeemH2tForAcbSamplingResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypeMemberReviewForProductResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypesForSeminarCancellationResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypesForSeminarConfirmationResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForAddFacebookLoginResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForAddSocialPlatformLoginResponseModel
import io.reactivex.Observable

// Exposes the API client calls; each response is passed through a mapping lambda.
class ApiManager(private val apiClient: ApiClientV2) {

    // region [ Treatment API ]

    fun getTreatmentsForTreatmentReservationV3(model: GetTreatmentsForTreatmentReservationV3RequestModel): Observable<GetTreatmentsForTreatmentReservationV3ResponseModel> {
        // The map lambda returns each response object as it arrives, so subscribers get the same
        // instance apiClient emitted. An error from apiClient never reaches the lambda and goes to
        // the subscriber unchanged, so error handling belongs with the caller.
        return apiClient.getTreatmentsForTreatmentReservationV3(model)
            .map { response -> response }
    }

    /**
     * Nothing here sets subscribeOn or observeOn, so apiClient and the caller decide which thread
     * runs the request and which thread receives the result.
     */
    fun getTreatmentsForTreatmentShopV3(model: GetTreatmentsForTreatmentShopV3RequestModel): Observable<GetTreatmentsForTreatmentShopV3ResponseModel> {
        return apiClient.getTreatmentsForTreatmentShopV3(model)
            .map { response -> response }
    }
    // endregion

    // region [ User API ]

    fun getVerifySMSVerificationCodeResultForLogin(model: GetVerifySMSVerificationCodeResultForLoginRequestModel): Observable<GetVerifySMSVerificationCodeResultForLoginResponseModel> {
        // The model parameter is non-null. A Kotlin caller cannot pass null, and a Java caller
        // passing null gets an exception before apiClient is reached.
        return apiClient.getVerifySMSVerificationCodeResultForLogin(model)
                .map { response -> response }
    }

    // endregion

    // region [ Voucher API ]

    fun getVouchersForRetentionZone(model: GetVouchersForRetentionZoneRequestModel): Observable<GetVouchersForRetentionZoneResponseModel> {
        // Each method wraps exactly one apiClient call of the same name. A new endpoint needs its
        // call on ApiClientV2 first, with the same request and response types.
        return apiClient.getVouchersForRetentionZone(model)
                .map { response -> response }
    }

    fun getVouchersForShoppingCart(model: GetVouchersForShoppingCartRequestModel): Observable<GetVouchersForShoppingCartResponseModel> {
        return apiClient.getVouchersForShoppingCart(model)
                .map { response -> response }
    }

    // endregion

    // region [ WorkOrder API ]

    fun getWorkOrderForCompletedOrderV3(model: GetWorkOrderForCompletedOrderV3RequestModel): Observable<GetWorkOrderForCompletedOrderV3ResponseModel> {
        return apiClient.getWorkOrderForCompletedOrderV3(model)
            .map { response -> response }
    }

    fun getWorkOrderForTreatmentBookingV3(model: GetWorkOrderForTreatmentBookingV3RequestModel): Observable<GetWorkOrderForTreatmentBookingV3ResponseModel> {
        return apiClient.getWorkOrderForTreatmentBookingV3(model)
            .map { response -> response }
    }

    // endregion

    // region [ AccessLog API ]

    fun saveAccessLogForUserClick(model: SaveAccessLogForUserClickRequestModel): Observable<SaveAccessLogForUserClickResponseModel> {
        // Nothing here retries. A caller that adds retry resubscribes to the Observable from
        // apiClient, so for a save call like this one the request can be sent again.
        return apiClient.saveAccessLogForUserClick(model)
                .map { response -> response }
    }

    // endregion

    // region [ Booking API ]

    fun saveBookingsForB2bEbookingCancel(model: SaveBookingsForB2bEbookingCancelRequestModel): Observable<SaveBookingsForB2bEbookingCancelResponseModel> {
        return apiClient.saveBookingsForB2bEbookingCancel(model)
                .map { response -> response }
    }

    fun saveBookingsForCrossSellOfferCreate(model: SaveBookingsForCrossSellOfferCreateRequestModel): Observable<SaveBookingsForCrossSellOfferCreateResponseModel> {
        return apiClient.saveBookingsForCrossSellOfferCreate(model)
                .map { response -> response }
    }

    // endregion

    // region [ PostComment API ]

    fun saveCommentForPostComment(model: SaveCommentForPostCommentRequestModel): Observable<SaveCommentForPostCommentResponseModel> {
        return apiClient.saveCommentForPostComment(model)
                .map { response -> response }
    }

    // endregion

    // region [ CreditCard API ]

    fun saveCreditCardForChangeDefaultCreditCard(model: SaveCreditCardForChangeDefaultCreditCardRequestModel): Observable<SaveCreditCardForChangeDefaultCreditCardResponseModel> {
        // Changing the default card and deleting a card are separate calls, and nothing here
        // orders them. A caller that needs both must start the second only after the first emits.
        return apiClient.saveCreditCardForChangeDefaultCreditCard(model)
                .map { response -> response }
    }

    fun saveCreditCardForDeleteCreditCard(model: SaveCreditCardForDeleteCreditCardRequestModel): Observable<SaveCreditCardForDeleteCreditCardResponseModel> {
        return apiClient.saveCreditCardForDeleteCreditCard(model)
                .map { response -> response }
    }

    // endregion


    // region [ DeliveryOrder API ]

    fun saveDeliveryOrderForUpdateDeliveryMethod(model: SaveDeliveryOrderForUpdateDeliveryMethodRequestModel): Observable<SaveDeliveryOrderForUpdateDeliveryMethodResponseModel> {
        return apiClient.saveDeliveryOrderForUpdateDeliveryMethod(model)
                .map { response -> response }
    }

    // endregion

    // region [ InbodyIndicator API ]

    fun saveInbodyIndicatorForInbodyBandSleepData(model: SaveInbodyIndicatorForInbodyBandSleepDataRequestModel): Observable<SaveInbodyIndicatorForInbodyBandSleepDataResponseModel> {
        return apiClient.saveInbodyIndicatorForInbodyBandSleepData(model)
                .map { response -> response }
    }

    // endregion

    // region [ Inbox API ]

    fun saveInboxForDeleteInbox(model: SaveInboxForDeleteInboxRequestModel): Observable<SaveInboxForDeleteInboxResponseModel> {
        // Delete, approval and mark-as-read each take their own request model, and this class
        // keeps no state between calls. As far as this class goes, they can run in any order or at
        // the same time.
        return apiClient.saveInboxForDeleteInbox(model)
                .map { response -> response }
    }

    fun saveInboxForMemberTreatmentApproval(model: SaveInboxForMemberTreatmentApprovalRequestModel): Observable<SaveInboxForMemberTreatmentApprovalResponseModel> {
        return apiClient.saveInboxForMemberTreatmentApproval(model)
                .map { response -> response }
    }

    fun saveInboxForUpdateInboxAsRead(model: SaveInboxForUpdateInboxAsReadRequestModel): Observable<SaveInboxForUpdateInboxAsReadResponseModel> {
        return apiClient.saveInboxForUpdateInboxAsRead(model)
                .map { response -> response }
    }

    // endregion

    // region [ Invoice API ]

    fun saveInvoiceForPaymentGatewayNotify(model: SaveInvoiceForPaymentGatewayNotifyRequestModel): Observable<SaveInvoiceForPaymentGatewayNotifyResponseModel> {
        // The response goes back as is and its content is never checked here, so a result the
        // server reports as failed still arrives as a normal emission unless apiClient signals it
        // as an error.
        return apiClient.saveInvoiceForPaymentGatewayNotify(model)
                .map { response -> response }
    }

    // endregion

    // region [ ItemType API ]

    fun saveItemTypeMemberRedeemForCampaign(model: SaveItemTypeMemberRedeemForCampaignRequestModel): Observable<SaveItemTypeMemberRedeemForCampaignResponseModel> {
        // To reshape a response for every caller of one endpoint, change the lambda body in that
        // method only. The other methods keep their own lambdas and are unaffected.
        return apiClient.saveItemTypeMemberRedeemForCampaign(model)
                .map { response -> response }
    }

    fun saveItemTypeMemberRedeemForEcsat(model: SaveItemTypeMemberRedeemForEcsatRequestModel): Observable<SaveItemTypeMemberRedeemForEcsatResponseModel> {
        return apiClient.saveItemTypeMemberRedeemForEcsat(model)
                .map { response -> response }
    }

    fun saveItemTypeMemberRedeemH2tForAcbSampling(model: SaveItemTypeMemberRedeemH2tForAcbSamplingRequestModel): Observable<SaveItemTypeMemberRedeemH2tForAcbSamplingResponseModel> {
        return apiClient.saveItemTypeMemberRedeemH2tForAcbSampling(model)
                .map { response -> response }
    }

    fun saveItemTypeMemberReviewForProduct(model: SaveItemTypeMemberReviewForProductRequestModel): Observable<SaveItemTypeMemberReviewForProductResponseModel> {
        return apiClient.saveItemTypeMemberReviewForProduct(model)
                .map { response -> response }
    }

    fun saveItemTypesForSeminarCancellation(model: SaveItemTypesForSeminarCancellationRequestModel): Observable<SaveItemTypesForSeminarCancellationResponseModel> {
        return apiClient.saveItemTypesForSeminarCancellation(model)
                .map { response -> response }
    }

    fun saveItemTypesForSeminarConfirmation(model: SaveItemTypesForSeminarConfirmationRequestModel): Observable<SaveItemTypesForSeminarConfirmationResponseModel> {
        return apiClient.saveItemTypesForSeminarConfirmation(model)
                .map { response -> response }
    }

    // endregion

    // region [ Login API ]

    fun saveLoginForAddFacebookLogin(model: SaveLoginForAddFacebookLoginRequestModel): Observable<SaveLoginForAddFacebookLoginResponseModel> {
        // The Facebook call and the general social platform call take different request models, so
        // one cannot stand in for the other without building the other model.
        return apiClient.saveLoginForAddFacebookLogin(model)
                .map { response -> response }
    }

    fun saveLoginForAddSocialPlatformLogin(model: SaveLoginForAddSocialPlatformLoginRequestModel): Observable<SaveLoginForAddSocialPlatformLoginResponseModel> {
        return apiClient.saveLoginForAddSocialPlatformLogin(model)
                .map { response -> response }
    }

    // endregion
}

package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.GetAccessTokenForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetAffiliateFaqsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetInboxForInboxDetailResponseModel
import com.torrenor.gratus.api.model.response.GetInboxForUnreadCountResponseModel
import com.torrenor.gratus.api.model.response.GetInboxesForInboxListResponseModel
import com.torrenor.gratus.api.model.response.GetInvoiceForInvoiceHistoryDetailResponseModel
import com.torrenor.gratus.api.model.response.GetInvoiceForPaymentStatusResponseModel
import com.torrenor.gratus.api.model.response.GetInvoiceForRetentionZonePriceSummaryResponseModel
import com.torrenor.gratus.api.model.response.GetInvoiceForTreatmentHistoryDetailResponseModel
import com.torrenor.gratus.api.model.response.GetInvoicesForInvoiceHistoryResponseModel
import com.torrenor.gratus.api.model.response.GetInvoicesForTreatmentHistoryResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeForProductDetailResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeForSeminarConfirmationResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeForSeminarDetailResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeForSubscriptionDetailResponseModel
import com.torrenor.gratus.api.model.response.GetMemberPointBalancesForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetMemberPointHistoriesForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetMemberReferralsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetMemberTermAndConditionsResponseModel
import com.torrenor.gratus.api.model.response.GetMemberTreatmentForOperatorResponseModel
import com.torrenor.gratus.api.model.response.GetMemberTreatmentMemberCourseForMemberTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetMenusForSitemapResponseModel
import com.torrenor.gratus.api.model.response.GetMissionsForSeedLandingResponseModel
import com.torrenor.gratus.api.model.response.GetPaymentMethodsForPaymentResponseModel
import com.torrenor.gratus.api.model.response.GetPublicKeyRsaForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetRequestGiftRedeemStatusesForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetRequestGiftRedeemsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetShareContentForTreatmentAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetShareUrlForAffiliateResponseModel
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

// Private mapping helpers: each applies a transform function to a raw value and casts
// the result to its response model type.
object ApiManager {

    /**
     * Every helper in this object follows the same rule: it calls transform exactly once on t and
     * casts the result with "as T?", not "as?". A null result comes back as null, but a non-null
     * result of any other type throws ClassCastException instead of being turned into null.
     * Because each target is a concrete, non-generic class, that type check really happens at run
     * time at this line, so a transform that returns the wrong model fails here rather than later
     * at the caller. Anything transform throws is passed on unchanged. The object keeps no state
     * between calls, so the result depends only on transform and t. To add a model, copy this
     * shape with the new response type in both the return type and the cast; if the two differ,
     * the cast can still compile but fail at run time with ClassCastException.
     */
    private fun mapToGetMemberPointBalancesForAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetMemberPointBalancesForAffiliateResponseModel? =
        transform(t) as GetMemberPointBalancesForAffiliateResponseModel?

    private fun mapToGetVouchersForShoppingCart(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetVouchersForShoppingCartResponseModel? =
        transform(t) as GetVouchersForShoppingCartResponseModel?

    private fun mapToSaveMemberTreatmentForRebookingV3(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveMemberTreatmentForRebookingV3ResponseModel? =
        transform(t) as SaveMemberTreatmentForRebookingV3ResponseModel?

    private fun mapToGetInboxForInboxDetail(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInboxForInboxDetailResponseModel? =
        transform(t) as GetInboxForInboxDetailResponseModel?

    private fun mapToGetMemberPointHistoriesForAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetMemberPointHistoriesForAffiliateResponseModel? =
        transform(t) as GetMemberPointHistoriesForAffiliateResponseModel?

    private fun mapToGetWorkOrderForCompletedOrderV3(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetWorkOrderForCompletedOrderV3ResponseModel? =
        transform(t) as GetWorkOrderForCompletedOrderV3ResponseModel?

    private fun mapToSavePushNotificationDeviceTokenForLogout(
        transform: (Any?) -> Any?,
        t: Any?
    ): SavePushNotificationDeviceTokenForLogoutResponseModel? =
        transform(t) as SavePushNotificationDeviceTokenForLogoutResponseModel?

    private fun mapToGetInboxForUnreadCount(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInboxForUnreadCountResponseModel? =
        transform(t) as GetInboxForUnreadCountResponseModel?

    private fun mapToGetMemberReferralsForAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetMemberReferralsForAffiliateResponseModel? =
        transform(t) as GetMemberReferralsForAffiliateResponseModel?

    private fun mapToGetWorkOrderForTreatmentBookingV3(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetWorkOrderForTreatmentBookingV3ResponseModel? =
        transform(t) as GetWorkOrderForTreatmentBookingV3ResponseModel?

    private fun mapToSavePushNotificationDeviceTokenForUpdateTokenIdentify(
        transform: (Any?) -> Any?,
        t: Any?
    ): SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponseModel? =
        transform(t) as SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponseModel?

    private fun mapToGetInboxesForInboxList(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInboxesForInboxListResponseModel? =
        transform(t) as GetInboxesForInboxListResponseModel?

    private fun mapToGetMemberTermAndConditions(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetMemberTermAndConditionsResponseModel? =
        transform(t) as GetMemberTermAndConditionsResponseModel?

    private fun mapToSaveAccessLogForUserClick(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveAccessLogForUserClickResponseModel? =
        transform(t) as SaveAccessLogForUserClickResponseModel?

    private fun mapToSaveRequestGiftRedeemsForAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveRequestGiftRedeemsForAffiliateResponseModel? =
        transform(t) as SaveRequestGiftRedeemsForAffiliateResponseModel?

    private fun mapToGetInvoiceForInvoiceHistoryDetail(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInvoiceForInvoiceHistoryDetailResponseModel? =
        transform(t) as GetInvoiceForInvoiceHistoryDetailResponseModel?

    private fun mapToGetMemberTreatmentForOperator(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetMemberTreatmentForOperatorResponseModel? =
        transform(t) as GetMemberTreatmentForOperatorResponseModel?

    private fun mapToSaveBookingsForB2bEbookingCancel(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveBookingsForB2bEbookingCancelResponseModel? =
        transform(t) as SaveBookingsForB2bEbookingCancelResponseModel?

    private fun mapToSaveShoppingCartAddressForUpdateDeliveryInfo(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartAddressForUpdateDeliveryInfoResponseModel? =
        transform(t) as SaveShoppingCartAddressForUpdateDeliveryInfoResponseModel?

    private fun mapToGetInvoiceForPaymentStatus(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInvoiceForPaymentStatusResponseModel? =
        transform(t) as GetInvoiceForPaymentStatusResponseModel?

    private fun mapToGetMemberTreatmentMemberCourseForMemberTreatment(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetMemberTreatmentMemberCourseForMemberTreatmentResponseModel? =
        transform(t) as GetMemberTreatmentMemberCourseForMemberTreatmentResponseModel?

    private fun mapToSaveBookingsForCrossSellOfferCreate(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveBookingsForCrossSellOfferCreateResponseModel? =
        transform(t) as SaveBookingsForCrossSellOfferCreateResponseModel?

    private fun mapToSaveShoppingCartForCampaignCheckOut(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForCampaignCheckOutResponseModel? =
        transform(t) as SaveShoppingCartForCampaignCheckOutResponseModel?

    private fun mapToGetInvoiceForRetentionZonePriceSummary(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInvoiceForRetentionZonePriceSummaryResponseModel? =
        transform(t) as GetInvoiceForRetentionZonePriceSummaryResponseModel?

    private fun mapToGetMenusForSitemap(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetMenusForSitemapResponseModel? =
        transform(t) as GetMenusForSitemapResponseModel?

    private fun mapToSaveCommentForPostComment(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveCommentForPostCommentResponseModel? =
        transform(t) as SaveCommentForPostCommentResponseModel?

    private fun mapToSaveShoppingCartForCampaignItemUpdate(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForCampaignItemUpdateResponseModel? =
        transform(t) as SaveShoppingCartForCampaignItemUpdateResponseModel?

    private fun mapToGetInvoiceForTreatmentHistoryDetail(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInvoiceForTreatmentHistoryDetailResponseModel? =
        transform(t) as GetInvoiceForTreatmentHistoryDetailResponseModel?

    private fun mapToGetMissionsForSeedLanding(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetMissionsForSeedLandingResponseModel? =
        transform(t) as GetMissionsForSeedLandingResponseModel?

    private fun mapToSaveCreditCardForChangeDefaultCreditCard(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveCreditCardForChangeDefaultCreditCardResponseModel? =
        transform(t) as SaveCreditCardForChangeDefaultCreditCardResponseModel?

    private fun mapToSaveShoppingCartForExternalSkinSnapItemUpdate(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForExternalSkinSnapItemUpdateResponseModel? =
        transform(t) as SaveShoppingCartForExternalSkinSnapItemUpdateResponseModel?

    private fun mapToGetInvoicesForInvoiceHistory(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInvoicesForInvoiceHistoryResponseModel? =
        transform(t) as GetInvoicesForInvoiceHistoryResponseModel?

    private fun mapToGetPaymentMethodsForPayment(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetPaymentMethodsForPaymentResponseModel? =
        transform(t) as GetPaymentMethodsForPaymentResponseModel?

    private fun mapToSaveCreditCardForDeleteCreditCard(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveCreditCardForDeleteCreditCardResponseModel? =
        transform(t) as SaveCreditCardForDeleteCreditCardResponseModel?

    private fun mapToSaveShoppingCartForItemUpdate(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForItemUpdateResponseModel? =
        transform(t) as SaveShoppingCartForItemUpdateResponseModel?

    private fun mapToGetInvoicesForTreatmentHistory(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetInvoicesForTreatmentHistoryResponseModel? =
        transform(t) as GetInvoicesForTreatmentHistoryResponseModel?

    private fun mapToGetPublicKeyRsaForLogin(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetPublicKeyRsaForLoginResponseModel? =
        transform(t) as GetPublicKeyRsaForLoginResponseModel?

    private fun mapToSaveDeliveryOrderForUpdateDeliveryMethod(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveDeliveryOrderForUpdateDeliveryMethodResponseModel? =
        transform(t) as SaveDeliveryOrderForUpdateDeliveryMethodResponseModel?

    private fun mapToSaveShoppingCartForMergeShoppingCart(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForMergeShoppingCartResponseModel? =
        transform(t) as SaveShoppingCartForMergeShoppingCartResponseModel?

    private fun mapToGetItemTypeForProductDetail(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetItemTypeForProductDetailResponseModel? =
        transform(t) as GetItemTypeForProductDetailResponseModel?

    private fun mapToGetRequestGiftRedeemStatusesForAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetRequestGiftRedeemStatusesForAffiliateResponseModel? =
        transform(t) as GetRequestGiftRedeemStatusesForAffiliateResponseModel?

    private fun mapToSaveInbodyIndicatorForInbodyBandSleepData(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveInbodyIndicatorForInbodyBandSleepDataResponseModel? =
        transform(t) as SaveInbodyIndicatorForInbodyBandSleepDataResponseModel?

    private fun mapToSaveShoppingCartForProductCheckOut(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForProductCheckOutResponseModel? =
        transform(t) as SaveShoppingCartForProductCheckOutResponseModel?

    private fun mapToGetItemTypeForSeminarConfirmation(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetItemTypeForSeminarConfirmationResponseModel? =
        transform(t) as GetItemTypeForSeminarConfirmationResponseModel?

    private fun mapToGetRequestGiftRedeemsForAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetRequestGiftRedeemsForAffiliateResponseModel? =
        transform(t) as GetRequestGiftRedeemsForAffiliateResponseModel?

    private fun mapToSaveInboxForDeleteInbox(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveInboxForDeleteInboxResponseModel? =
        transform(t) as SaveInboxForDeleteInboxResponseModel?

    private fun mapToSaveShoppingCartForSubscriptionCheckOut(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForSubscriptionCheckOutResponseModel? =
        transform(t) as SaveShoppingCartForSubscriptionCheckOutResponseModel?

    private fun mapToGetAccessTokenForLogin(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetAccessTokenForLoginResponseModel? =
        transform(t) as GetAccessTokenForLoginResponseModel?

    private fun mapToGetItemTypeForSeminarDetail(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetItemTypeForSeminarDetailResponseModel? =
        transform(t) as GetItemTypeForSeminarDetailResponseModel?

    private fun mapToGetShareContentForTreatmentAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetShareContentForTreatmentAffiliateResponseModel? =
        transform(t) as GetShareContentForTreatmentAffiliateResponseModel?

    private fun mapToSaveInboxForMemberTreatmentApproval(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveInboxForMemberTreatmentApprovalResponseModel? =
        transform(t) as SaveInboxForMemberTreatmentApprovalResponseModel?

    private fun mapToSaveShoppingCartForSubscriptionItemUpdate(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForSubscriptionItemUpdateResponseModel? =
        transform(t) as SaveShoppingCartForSubscriptionItemUpdateResponseModel?

    private fun mapToGetAffiliateFaqsForAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetAffiliateFaqsForAffiliateResponseModel? =
        transform(t) as GetAffiliateFaqsForAffiliateResponseModel?

    private fun mapToGetItemTypeForSubscriptionDetail(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetItemTypeForSubscriptionDetailResponseModel? =
        transform(t) as GetItemTypeForSubscriptionDetailResponseModel?

    private fun mapToGetShareUrlForAffiliate(
        transform: (Any?) -> Any?,
        t: Any?
    ): GetShareUrlForAffiliateResponseModel? =
        transform(t) as GetShareUrlForAffiliateResponseModel?

    private fun mapToSaveInboxForUpdateInboxAsRead(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveInboxForUpdateInboxAsReadResponseModel? =
        transform(t) as SaveInboxForUpdateInboxAsReadResponseModel?

    private fun mapToSaveShoppingCartForTreatmentCheckOutForTwoStep(
        transform: (Any?) -> Any?,
        t: Any?
    ): SaveShoppingCartForTreatmentCheckOutForTwoStepResponseModel? =
        transform(t) as SaveShoppingCartForTreatmentCheckOutForTwoStepResponseModel?

}

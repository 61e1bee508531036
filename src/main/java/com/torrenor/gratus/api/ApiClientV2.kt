/*
 * Declares a Retrofit service interface that turns Kotlin calls into HTTP POST requests to server
 * actions. Each path is a controller segment, a slash and an action name, and the request body
 * comes from one request model. The body is serialized by whatever converter the Retrofit instance
 * was built with. A caller passes a request model and gets back an RxJava 2 Observable. No request
 * is sent until that Observable is subscribed. Every method returns the same
 * ResponseResultResponseModel, so the meaning of the payload depends on which endpoint produced
 * it. Reads and writes differ only by their Get or Save prefix, not by HTTP verb.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull
import com.torrenor.gratus.api.model.request.GetAccessTokenForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetAffiliateFaqsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetAppVersionForAppUpdateRequestModel
import com.torrenor.gratus.api.model.request.GetAuthorizationCodeForLoginChatbotRequestModel
import com.torrenor.gratus.api.model.request.GetAuthorizationCodeForLoginEcshopRequestModel
import com.torrenor.gratus.api.model.request.GetAuthorizationCodeForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetBizUnitLocsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetBrandsForTreatmentRecommendationV3RequestModel
import com.torrenor.gratus.api.model.request.GetCampaignForMemberAccessRequestModel
import com.torrenor.gratus.api.model.request.GetCommentsForCommunityRequestModel
import com.torrenor.gratus.api.model.request.GetCommunityChannelsForChannelRequestModel
import com.torrenor.gratus.api.model.request.GetConfigsForStartupRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionsRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForBrandListRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForBrandRecommendationRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForCommunityChannelRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForCommunityContentRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForCommunityHashtagRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForExploreListRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForHeaderTextBarRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForItemTypeListRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForLiveChatLandingRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForPopUpRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForRecommendRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForSeedFreeTrialRequestModel
import com.torrenor.gratus.api.model.request.GetCreditCardUrlForAddCreditCardRequestModel
import com.torrenor.gratus.api.model.request.GetCreditCardsForCreditCardListRequestModel
import com.torrenor.gratus.api.model.request.GetCreditCardsForProfileRequestModel
import com.torrenor.gratus.api.model.request.GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressRequestModel
import com.torrenor.gratus.api.model.request.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressRequestModel
import com.torrenor.gratus.api.model.request.GetDeliveryMethodsForShoppingCartRequestModel
import com.torrenor.gratus.api.model.request.GetDistrictsRequestModel
import com.torrenor.gratus.api.model.request.GetFiltersForFilterListRequestModel
import com.torrenor.gratus.api.model.request.GetFormForFillFormRequestModel
import com.torrenor.gratus.api.model.request.GetGiftCatsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetGiftForAffiliateGiftDetailRequestModel
import com.torrenor.gratus.api.model.request.GetGiftInventoriesForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetGiftRedeemPeriodsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetGiftsForAffiliateGiftListRequestModel
import com.torrenor.gratus.api.model.request.GetInboxForInboxDetailRequestModel
import com.torrenor.gratus.api.model.request.GetInboxForUnreadCountRequestModel
import com.torrenor.gratus.api.model.request.GetInboxesForInboxListRequestModel
import com.torrenor.gratus.api.model.request.GetInvoiceForInvoiceHistoryDetailRequestModel
import com.torrenor.gratus.api.model.request.GetInvoiceForPaymentStatusRequestModel
import com.torrenor.gratus.api.model.request.GetInvoiceForRetentionZonePriceSummaryRequestModel
import com.torrenor.gratus.api.model.request.GetInvoiceForTreatmentHistoryDetailRequestModel
import com.torrenor.gratus.api.model.request.GetInvoicesForInvoiceHistoryRequestModel
import com.torrenor.gratus.api.model.request.GetInvoicesForTreatmentHistoryRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeForProductDetailRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeForSeminarConfirmationRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeForSeminarDetailRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeForSubscriptionDetailRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeForTreatmentCampaignRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeLeafsForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypeMemberReviewsForProductRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForAutocompleteRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForBeforeAfterListRequestModel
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
import com.torrenor.gratus.api.model.request.GetMemberFormsForEcsatFormListRequestModel
import com.torrenor.gratus.api.model.request.GetMemberOffersForCampaignOfferRequestModel
import com.torrenor.gratus.api.model.request.GetMemberOffersForInstantCrossSellOfferRequestModel
import com.torrenor.gratus.api.model.request.GetMemberOffersForTreatmentAffiliateOfferRequestModel
import com.torrenor.gratus.api.model.request.GetMemberPointBalanceTotalForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetMemberPointBalancesForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetMemberPointHistoriesForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetMemberReferralsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetMemberTermAndConditionsRequestModel
import com.torrenor.gratus.api.model.request.GetMemberTreatmentForOperatorRequestModel
import com.torrenor.gratus.api.model.request.GetMemberTreatmentMemberCourseForMemberTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetMenusForSitemapRequestModel
import com.torrenor.gratus.api.model.request.GetMissionsForSeedLandingRequestModel
import com.torrenor.gratus.api.model.request.GetPaymentMethodsForPaymentRequestModel
import com.torrenor.gratus.api.model.request.GetPublicKeyRsaForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetRequestGiftRedeemStatusesForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetRequestGiftRedeemsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetShareContentForTreatmentAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetShareUrlForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForCampaignRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForProductRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartItemCountForProductRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartsForShoppingCartListRequestModel
import com.torrenor.gratus.api.model.request.GetShortenUrlForActualUrlRequestModel
import com.torrenor.gratus.api.model.request.GetSkinAttrsForImageRequestModel
import com.torrenor.gratus.api.model.request.GetSkinSnapIndicatorsForAllReportListRequestModel
import com.torrenor.gratus.api.model.request.GetSkinSnapIndicatorsForPhotoCheckingRequestModel
import com.torrenor.gratus.api.model.request.GetSkinSnapIndicatorsForRecommendedSolutionsRequestModel
import com.torrenor.gratus.api.model.request.GetSkinSnapIndicatorsForReportDetailRequestModel
import com.torrenor.gratus.api.model.request.GetSkinSnapIndicatorsForReportListRequestModel
import com.torrenor.gratus.api.model.request.GetSkinSnapIndicatorsForReportPhotoBase64RequestModel
import com.torrenor.gratus.api.model.request.GetSkinSnapIndicatorsForReportStatusRequestModel
import com.torrenor.gratus.api.model.request.GetSubscriptionStatusForNdbeautyTransitionRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForBeforeAfterFilterRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForCommunityLandingRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForCommunityReviewRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForHashtagRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForItemTypeFilterRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForProductFilterRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForSeminarFilterRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForTreatmentFilterRequestModel
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForItemTypeRequestModel
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentHistoryForTreatmentV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentOffersForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentShopListForFreeTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentTimeSlotsForCrossSellOfferRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentTimeSlotsForFreeTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentBrandV3RequestModel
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
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime. Retrofit.Builder rejects a base URL whose path
 * does not end in a slash, so each relative path here is appended below the base path:
 * "Login/GetAccessTokenForLogin" lands one level under it. Entries are listed alphabetically by
 * method name, not by path, so endpoints of one controller are scattered. Each method takes its
 * own request model type, so passing the wrong body fails to compile, but all responses share one
 * type and a mix-up there compiles silently. With Retrofit's RxJava 2 call adapter, each
 * subscription runs a new call and disposing cancels it.
 */
interface ApiClientV2 {

    /**
     * Goes to the Login controller. The other Login actions (authorization codes, RSA public key,
     * SMS verification and the SaveLoginFor writes) sit far apart because of name ordering, so
     * find them by the "Login/" path prefix. This declaration adds no headers or query parameters;
     * anything beyond the body comes from how the Retrofit or OkHttp client is configured.
     */
    @POST("Login/GetAccessTokenForLogin")
    fun getAccessTokenForLogin(@Body @NonNull model: GetAccessTokenForLoginRequestModel): Observable<ResponseResultResponseModel>

    /**
     * First of the Affiliate controller actions; the others are GetBizUnitLocsForAffiliate,
     * GetShareContentForTreatmentAffiliate and GetShareUrlForAffiliate. Other "ForAffiliate"
     * methods post to the Gift, MemberPoint and Member controllers instead.
     */
    @POST("Affiliate/GetAffiliateFaqsForAffiliate")
    fun getAffiliateFaqsForAffiliate(@Body @NonNull model: GetAffiliateFaqsForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * AppPageSection controller. Content/GetContentsForAppPageSection and
     * GetContentsForAppPageSections have related names but are separate calls; this interface does
     * not chain them, so any order between them is up to the caller.
     */
    @POST("AppPageSection/GetAppPageSectionsForAppPage")
    fun getAppPageSectionsForAppPage(@Body @NonNull model: GetAppPageSectionsForAppPageRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Like every Get method here, this is sent as a POST with a body. OkHttp's response cache
     * stores only GET responses, so a cache never serves it and each subscription reaches the
     * network.
     */
    @POST("AppVersion/GetAppVersionForAppUpdate")
    fun getAppVersionForAppUpdate(@Body @NonNull model: GetAppVersionForAppUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * First of three authorization-code actions on the Login controller. The variants differ only
     * in the action string and the request model type. Because the model types differ, the
     * compiler stops a body meant for one variant from being sent to another.
     */
    @POST("Login/GetAuthorizationCodeForLogin")
    fun getAuthorizationCodeForLogin(@Body @NonNull model: GetAuthorizationCodeForLoginRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Chatbot variant of the Login authorization-code action. It shares the controller and
     * response type with the two neighbouring methods.
     */
    @POST("Login/GetAuthorizationCodeForLoginChatbot")
    fun getAuthorizationCodeForLoginChatbot(@Body @NonNull model: GetAuthorizationCodeForLoginChatbotRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Ecshop variant. The action string is sent exactly as written, including its letter case.
     */
    @POST("Login/GetAuthorizationCodeForLoginEcshop")
    fun getAuthorizationCodeForLoginEcshop(@Body @NonNull model: GetAuthorizationCodeForLoginEcshopRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Affiliate controller; same path prefix as GetAffiliateFaqsForAffiliate above.
     */
    @POST("Affiliate/GetBizUnitLocsForAffiliate")
    fun getBizUnitLocsForAffiliate(@Body @NonNull model: GetBizUnitLocsForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Brand controller. "V3" belongs to the action name; the interface has no versioned base path,
     * so the version exists only in this string.
     */
    @POST("Brand/GetBrandsForTreatmentRecommendationV3")
    fun getBrandsForTreatmentRecommendationV3(@Body @NonNull model: GetBrandsForTreatmentRecommendationV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * Campaign controller; this is its only action in this interface.
     */
    @POST("Campaign/GetCampaignForMemberAccess")
    fun getCampaignForMemberAccess(@Body @NonNull model: GetCampaignForMemberAccessRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Comment controller. Its write counterpart, SaveCommentForPostComment, posts to the same
     * controller further down.
     */
    @POST("Comment/GetCommentsForCommunity")
    fun getCommentsForCommunity(@Body @NonNull model: GetCommentsForCommunityRequestModel): Observable<ResponseResultResponseModel>

    /**
     * CommunityChannel controller. Following a channel is written through a different controller,
     * MemberCommunityChannelAssoc, not this one.
     */
    @POST("CommunityChannel/GetCommunityChannelsForChannel")
    fun getCommunityChannelsForChannel(@Body @NonNull model: GetCommunityChannelsForChannelRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Config controller; its only action here.
     */
    @POST("Config/GetConfigsForStartup")
    fun getConfigsForStartup(@Body @NonNull model: GetConfigsForStartupRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the block of Content controller actions, which runs through
     * GetContentsForSeedFreeTrial. Each action has its own request model.
     */
    @POST("Content/GetContentsForAppPageSection")
    fun getContentsForAppPageSection(@Body @NonNull model: GetContentsForAppPageSectionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Plural-sections action, distinct from the singular one just above. It has its own path and
     * its own request model, so the two cannot be swapped without changing the body type.
     */
    @POST("Content/GetContentsForAppPageSections")
    fun getContentsForAppPageSections(@Body @NonNull model: GetContentsForAppPageSectionsRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, brand list action.
     */
    @POST("Content/GetContentsForBrandList")
    fun getContentsForBrandList(@Body @NonNull model: GetContentsForBrandListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, brand recommendation action.
     */
    @POST("Content/GetContentsForBrandRecommendation")
    fun getContentsForBrandRecommendation(@Body @NonNull model: GetContentsForBrandRecommendationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, community channel action. It is separate from the CommunityChannel
     * controller call above.
     */
    @POST("Content/GetContentsForCommunityChannel")
    fun getContentsForCommunityChannel(@Body @NonNull model: GetContentsForCommunityChannelRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, community content action.
     */
    @POST("Content/GetContentsForCommunityContent")
    fun getContentsForCommunityContent(@Body @NonNull model: GetContentsForCommunityContentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, community hashtag action. Tag/GetTagsForHashtag belongs to another
     * controller.
     */
    @POST("Content/GetContentsForCommunityHashtag")
    fun getContentsForCommunityHashtag(@Body @NonNull model: GetContentsForCommunityHashtagRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, explore list action.
     */
    @POST("Content/GetContentsForExploreList")
    fun getContentsForExploreList(@Body @NonNull model: GetContentsForExploreListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, header text bar action.
     */
    @POST("Content/GetContentsForHeaderTextBar")
    fun getContentsForHeaderTextBar(@Body @NonNull model: GetContentsForHeaderTextBarRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, item type list action. The ItemType controller's own list actions appear
     * later.
     */
    @POST("Content/GetContentsForItemTypeList")
    fun getContentsForItemTypeList(@Body @NonNull model: GetContentsForItemTypeListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, live chat landing action.
     */
    @POST("Content/GetContentsForLiveChatLanding")
    fun getContentsForLiveChatLanding(@Body @NonNull model: GetContentsForLiveChatLandingRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, pop-up action.
     */
    @POST("Content/GetContentsForPopUp")
    fun getContentsForPopUp(@Body @NonNull model: GetContentsForPopUpRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Content controller, recommend action.
     */
    @POST("Content/GetContentsForRecommend")
    fun getContentsForRecommend(@Body @NonNull model: GetContentsForRecommendRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Last Content controller action in the block.
     */
    @POST("Content/GetContentsForSeedFreeTrial")
    fun getContentsForSeedFreeTrial(@Body @NonNull model: GetContentsForSeedFreeTrialRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Payment controller, which also takes the credit-card list, profile, default-card and
     * delete-card actions. PaymentMethod/GetPaymentMethodsForPayment is a separate controller.
     */
    @POST("Payment/GetCreditCardUrlForAddCreditCard")
    fun getCreditCardUrlForAddCreditCard(@Body @NonNull model: GetCreditCardUrlForAddCreditCardRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Payment controller read. Changing the default card or deleting a card goes through the Save
     * methods on the same controller.
     */
    @POST("Payment/GetCreditCardsForCreditCardList")
    fun getCreditCardsForCreditCardList(@Body @NonNull model: GetCreditCardsForCreditCardListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Payment controller; same controller as the credit-card list call, but with a separate
     * request model.
     */
    @POST("Payment/GetCreditCardsForProfile")
    fun getCreditCardsForProfile(@Body @NonNull model: GetCreditCardsForProfileRequestModel): Observable<ResponseResultResponseModel>

    /**
     * First of three DeliveryMethod actions. Applying a chosen method to a delivery order goes to
     * DeliveryOrder/SaveDeliveryOrderForUpdateDeliveryMethod instead.
     */
    @POST("DeliveryMethod/GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddress")
    fun getDeliveryMethodsForChangeDeliveryOrderDeliveryAddress(@Body @NonNull model: GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressRequestModel): Observable<ResponseResultResponseModel>

    /**
     * DeliveryMethod controller. The matching address write is
     * MemberContractAddress/SaveMemberContractAddressForChangeSubscriptionDeliveryAddress, a
     * different controller.
     */
    @POST("DeliveryMethod/GetDeliveryMethodsForChangeSubscriptionDeliveryAddress")
    fun getDeliveryMethodsForChangeSubscriptionDeliveryAddress(@Body @NonNull model: GetDeliveryMethodsForChangeSubscriptionDeliveryAddressRequestModel): Observable<ResponseResultResponseModel>

    /**
     * DeliveryMethod controller, shopping-cart variant.
     */
    @POST("DeliveryMethod/GetDeliveryMethodsForShoppingCart")
    fun getDeliveryMethodsForShoppingCart(@Body @NonNull model: GetDeliveryMethodsForShoppingCartRequestModel): Observable<ResponseResultResponseModel>

    /**
     * District controller. The action name carries no "For" suffix, unlike most entries.
     */
    @POST("District/GetDistricts")
    fun getDistricts(@Body @NonNull model: GetDistrictsRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Filter controller; the Tag controller's filter actions are separate calls.
     */
    @POST("Filter/GetFiltersForFilterList")
    fun getFiltersForFilterList(@Body @NonNull model: GetFiltersForFilterListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Form controller. Submitting a filled form goes to MemberForm/SaveMemberFormForSubmitForm
     * instead.
     */
    @POST("Form/GetFormForFillForm")
    fun getFormForFillForm(@Body @NonNull model: GetFormForFillFormRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the Gift controller reads used by affiliate screens. GetRequestGiftRedeems actions
     * and SaveRequestGiftRedeemsForAffiliate are on this controller too, listed later by name.
     */
    @POST("Gift/GetGiftCatsForAffiliate")
    fun getGiftCatsForAffiliate(@Body @NonNull model: GetGiftCatsForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Gift controller, single-gift detail action.
     */
    @POST("Gift/GetGiftForAffiliateGiftDetail")
    fun getGiftForAffiliateGiftDetail(@Body @NonNull model: GetGiftForAffiliateGiftDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Gift controller, inventories action.
     */
    @POST("Gift/GetGiftInventoriesForAffiliate")
    fun getGiftInventoriesForAffiliate(@Body @NonNull model: GetGiftInventoriesForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Gift controller, redeem periods action.
     */
    @POST("Gift/GetGiftRedeemPeriodsForAffiliate")
    fun getGiftRedeemPeriodsForAffiliate(@Body @NonNull model: GetGiftRedeemPeriodsForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Gift controller, gift list action.
     */
    @POST("Gift/GetGiftsForAffiliateGiftList")
    fun getGiftsForAffiliateGiftList(@Body @NonNull model: GetGiftsForAffiliateGiftListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Inbox controller. The delete, approval and mark-as-read writes are on the same controller.
     */
    @POST("Inbox/GetInboxForInboxDetail")
    fun getInboxForInboxDetail(@Body @NonNull model: GetInboxForInboxDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Inbox controller unread-count action. It is distinct from the list and detail reads beside
     * it.
     */
    @POST("Inbox/GetInboxForUnreadCount")
    fun getInboxForUnreadCount(@Body @NonNull model: GetInboxForUnreadCountRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Inbox controller, list action.
     */
    @POST("Inbox/GetInboxesForInboxList")
    fun getInboxesForInboxList(@Body @NonNull model: GetInboxesForInboxListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the Invoice controller reads. SaveInvoiceForPaymentGatewayNotify is the controller's
     * only write here.
     */
    @POST("Invoice/GetInvoiceForInvoiceHistoryDetail")
    fun getInvoiceForInvoiceHistoryDetail(@Body @NonNull model: GetInvoiceForInvoiceHistoryDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Invoice controller, payment-status action. Each subscription sends a new POST, so repeated
     * checks cost one request each.
     */
    @POST("Invoice/GetInvoiceForPaymentStatus")
    fun getInvoiceForPaymentStatus(@Body @NonNull model: GetInvoiceForPaymentStatusRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Invoice controller, retention-zone price summary action.
     */
    @POST("Invoice/GetInvoiceForRetentionZonePriceSummary")
    fun getInvoiceForRetentionZonePriceSummary(@Body @NonNull model: GetInvoiceForRetentionZonePriceSummaryRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Invoice controller, treatment-history detail action.
     */
    @POST("Invoice/GetInvoiceForTreatmentHistoryDetail")
    fun getInvoiceForTreatmentHistoryDetail(@Body @NonNull model: GetInvoiceForTreatmentHistoryDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Invoice controller, invoice-history list action.
     */
    @POST("Invoice/GetInvoicesForInvoiceHistory")
    fun getInvoicesForInvoiceHistory(@Body @NonNull model: GetInvoicesForInvoiceHistoryRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Invoice controller, treatment-history list action.
     * TreatmentBooking/GetTreatmentHistoryForTreatmentV3 is a different controller.
     */
    @POST("Invoice/GetInvoicesForTreatmentHistory")
    fun getInvoicesForTreatmentHistory(@Body @NonNull model: GetInvoicesForTreatmentHistoryRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the ItemType controller entries. They are interleaved with ItemTypeMemberReview and
     * MemberOffer actions because of name ordering.
     */
    @POST("ItemType/GetItemTypeForProductDetail")
    fun getItemTypeForProductDetail(@Body @NonNull model: GetItemTypeForProductDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller seminar action. The seminar confirmation and cancellation writes are on
     * the same controller.
     */
    @POST("ItemType/GetItemTypeForSeminarConfirmation")
    fun getItemTypeForSeminarConfirmation(@Body @NonNull model: GetItemTypeForSeminarConfirmationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, seminar detail action.
     */
    @POST("ItemType/GetItemTypeForSeminarDetail")
    fun getItemTypeForSeminarDetail(@Body @NonNull model: GetItemTypeForSeminarDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, subscription detail action.
     */
    @POST("ItemType/GetItemTypeForSubscriptionDetail")
    fun getItemTypeForSubscriptionDetail(@Body @NonNull model: GetItemTypeForSubscriptionDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, treatment campaign action.
     */
    @POST("ItemType/GetItemTypeForTreatmentCampaign")
    fun getItemTypeForTreatmentCampaign(@Body @NonNull model: GetItemTypeForTreatmentCampaignRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, leafs action for treatment.
     */
    @POST("ItemType/GetItemTypeLeafsForTreatment")
    fun getItemTypeLeafsForTreatment(@Body @NonNull model: GetItemTypeLeafsForTreatmentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Posts to the ItemTypeMemberReview controller, not ItemType; it sits here only by name order.
     * Its write counterpart is SaveItemTypeMemberReviewForProduct.
     */
    @POST("ItemTypeMemberReview/GetItemTypeMemberReviewsForProduct")
    fun getItemTypeMemberReviewsForProduct(@Body @NonNull model: GetItemTypeMemberReviewsForProductRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller autocomplete action. Each subscription is a separate POST, so firing it
     * per keystroke sends one request per subscription.
     */
    @POST("ItemType/GetItemTypesForAutocomplete")
    fun getItemTypesForAutocomplete(@Body @NonNull model: GetItemTypesForAutocompleteRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, before-after list action.
     */
    @POST("ItemType/GetItemTypesForBeforeAfterList")
    fun getItemTypesForBeforeAfterList(@Body @NonNull model: GetItemTypesForBeforeAfterListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Despite its ItemTypes name, this posts to the MemberOffer controller. The path segment, not
     * the method name, decides where the request goes.
     */
    @POST("MemberOffer/GetItemTypesForCrossSellOffer")
    fun getItemTypesForCrossSellOffer(@Body @NonNull model: GetItemTypesForCrossSellOfferRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, free trial action.
     */
    @POST("ItemType/GetItemTypesForFreeTrial")
    fun getItemTypesForFreeTrial(@Body @NonNull model: GetItemTypesForFreeTrialRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller wish-list read. Wish-list writes use MemberItemTypeAssoc and
     * MemberContentAssoc, two other controllers.
     */
    @POST("ItemType/GetItemTypesForMemberWishList")
    fun getItemTypesForMemberWishList(@Body @NonNull model: GetItemTypesForMemberWishListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, product list action.
     */
    @POST("ItemType/GetItemTypesForProductList")
    fun getItemTypesForProductList(@Body @NonNull model: GetItemTypesForProductListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, quick search action.
     */
    @POST("ItemType/GetItemTypesForQuickSearch")
    fun getItemTypesForQuickSearch(@Body @NonNull model: GetItemTypesForQuickSearchRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, seminar list action.
     */
    @POST("ItemType/GetItemTypesForSeminarList")
    fun getItemTypesForSeminarList(@Body @NonNull model: GetItemTypesForSeminarListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, shopping-cart special offer action.
     */
    @POST("ItemType/GetItemTypesForShoppingCartSpecialOffer")
    fun getItemTypesForShoppingCartSpecialOffer(@Body @NonNull model: GetItemTypesForShoppingCartSpecialOfferRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, subscription action.
     */
    @POST("ItemType/GetItemTypesForSubscription")
    fun getItemTypesForSubscription(@Body @NonNull model: GetItemTypesForSubscriptionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, treatment action.
     */
    @POST("ItemType/GetItemTypesForTreatment")
    fun getItemTypesForTreatment(@Body @NonNull model: GetItemTypesForTreatmentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, treatment list action.
     */
    @POST("ItemType/GetItemTypesForTreatmentList")
    fun getItemTypesForTreatmentList(@Body @NonNull model: GetItemTypesForTreatmentListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, treatment relation action.
     */
    @POST("ItemType/GetItemTypesForTreatmentRelation")
    fun getItemTypesForTreatmentRelation(@Body @NonNull model: GetItemTypesForTreatmentRelationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller, treatment selection action.
     */
    @POST("ItemType/GetItemTypesForTreatmentSelection")
    fun getItemTypesForTreatmentSelection(@Body @NonNull model: GetItemTypesForTreatmentSelectionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Last ItemType read in the block, the used-with relation action.
     */
    @POST("ItemType/GetItemTypesForUsedWithRelation")
    fun getItemTypesForUsedWithRelation(@Body @NonNull model: GetItemTypesForUsedWithRelationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Kol controller; its only action here.
     */
    @POST("Kol/GetKolsForKolList")
    fun getKolsForKolList(@Body @NonNull model: GetKolsForKolListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Location controller. GetTreatmentShopListForFreeTreatment posts to a different controller,
     * TreatmentLocation.
     */
    @POST("Location/GetLocationsForShoppingCartTreatmentCenter")
    fun getLocationsForShoppingCartTreatmentCenter(@Body @NonNull model: GetLocationsForShoppingCartTreatmentCenterRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, Facebook login registration status action.
     */
    @POST("Login/GetLoginForFacebookLoginRegistrationStatus")
    fun getLoginForFacebookLoginRegistrationStatus(@Body @NonNull model: GetLoginForFacebookLoginRegistrationStatusRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, social platform registration status action. It is separate from the
     * Facebook-specific action just above.
     */
    @POST("Login/GetLoginForSocialPlatformLoginRegistrationStatus")
    fun getLoginForSocialPlatformLoginRegistrationStatus(@Body @NonNull model: GetLoginForSocialPlatformLoginRegistrationStatusRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberAction controller. SaveMemberActionForMemberAction writes to the same controller.
     */
    @POST("MemberAction/GetMemberActionForReferralCode")
    fun getMemberActionForReferralCode(@Body @NonNull model: GetMemberActionForReferralCodeRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberAddress controller. The profile address write, SaveMemberAddressForProfile, is on the
     * same controller.
     */
    @POST("MemberAddress/GetMemberAddressesForShoppingCart")
    fun getMemberAddressesForShoppingCart(@Body @NonNull model: GetMemberAddressesForShoppingCartRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberContract controller. Plan changes are written through MemberContractDtl, a different
     * controller.
     */
    @POST("MemberContract/GetMemberContractForChangeSubscriptionPlanDetail")
    fun getMemberContractForChangeSubscriptionPlanDetail(@Body @NonNull model: GetMemberContractForChangeSubscriptionPlanDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberContract controller, retention-zone action.
     */
    @POST("MemberContract/GetMemberContractForRetentionZone")
    fun getMemberContractForRetentionZone(@Body @NonNull model: GetMemberContractForRetentionZoneRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Member controller. SaveMemberForBookingConsentForm writes to the same controller.
     */
    @POST("Member/GetMemberForBookingConsentForm")
    fun getMemberForBookingConsentForm(@Body @NonNull model: GetMemberForBookingConsentFormRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Posts to the Member controller, not Login, even though it is named for login.
     */
    @POST("Member/GetMemberForLogin")
    fun getMemberForLogin(@Body @NonNull model: GetMemberForLoginRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Posts to the MemberMap controller even though the name starts with GetMember.
     * SaveMemberMapForOnlineConsentForm uses the same controller.
     */
    @POST("MemberMap/GetMemberForMemberMapStatus")
    fun getMemberForMemberMapStatus(@Body @NonNull model: GetMemberForMemberMapStatusRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Member controller, member request status action.
     */
    @POST("Member/GetMemberForMemberRequestStatus")
    fun getMemberForMemberRequestStatus(@Body @NonNull model: GetMemberForMemberRequestStatusRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Member controller, registration status action.
     */
    @POST("Member/GetMemberForRegistrationStatus")
    fun getMemberForRegistrationStatus(@Body @NonNull model: GetMemberForRegistrationStatusRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Member controller, user permission action.
     */
    @POST("Member/GetMemberForUserPermission")
    fun getMemberForUserPermission(@Body @NonNull model: GetMemberForUserPermissionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberForm controller, completed form action. Submission goes through
     * SaveMemberFormForSubmitForm on the same controller.
     */
    @POST("MemberForm/GetMemberFormForCompletedEcsatForm")
    fun getMemberFormForCompletedEcsatForm(@Body @NonNull model: GetMemberFormForCompletedEcsatFormRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberForm controller, form list action.
     */
    @POST("MemberForm/GetMemberFormsForEcsatFormList")
    fun getMemberFormsForEcsatFormList(@Body @NonNull model: GetMemberFormsForEcsatFormListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the MemberOffer reads listed under their own names; GetItemTypesForCrossSellOffer
     * above also uses this controller.
     */
    @POST("MemberOffer/GetMemberOffersForCampaignOffer")
    fun getMemberOffersForCampaignOffer(@Body @NonNull model: GetMemberOffersForCampaignOfferRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberOffer controller, instant cross-sell action.
     */
    @POST("MemberOffer/GetMemberOffersForInstantCrossSellOffer")
    fun getMemberOffersForInstantCrossSellOffer(@Body @NonNull model: GetMemberOffersForInstantCrossSellOfferRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberOffer controller, treatment affiliate action.
     */
    @POST("MemberOffer/GetMemberOffersForTreatmentAffiliateOffer")
    fun getMemberOffersForTreatmentAffiliateOffer(@Body @NonNull model: GetMemberOffersForTreatmentAffiliateOfferRequestModel): Observable<ResponseResultResponseModel>

    /**
     * First of three MemberPoint controller reads for affiliates.
     */
    @POST("MemberPoint/GetMemberPointBalanceTotalForAffiliate")
    fun getMemberPointBalanceTotalForAffiliate(@Body @NonNull model: GetMemberPointBalanceTotalForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberPoint controller, point balances action.
     */
    @POST("MemberPoint/GetMemberPointBalancesForAffiliate")
    fun getMemberPointBalancesForAffiliate(@Body @NonNull model: GetMemberPointBalancesForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberPoint controller, point histories action.
     */
    @POST("MemberPoint/GetMemberPointHistoriesForAffiliate")
    fun getMemberPointHistoriesForAffiliate(@Body @NonNull model: GetMemberPointHistoriesForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Although named for affiliates, this posts to the Member controller rather than Affiliate.
     */
    @POST("Member/GetMemberReferralsForAffiliate")
    fun getMemberReferralsForAffiliate(@Body @NonNull model: GetMemberReferralsForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberTermAndCondition controller. Its write is SaveMemberTermAndCondition. TermAndCondition
     * is a separate controller with its own reads.
     */
    @POST("MemberTermAndCondition/GetMemberTermAndConditions")
    fun getMemberTermAndConditions(@Body @NonNull model: GetMemberTermAndConditionsRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberTreatmentAccountPocket controller. It shares that controller with the three V3
     * treatment reads and SaveMemberTreatmentForOperator.
     */
    @POST("MemberTreatmentAccountPocket/GetMemberTreatmentForOperator")
    fun getMemberTreatmentForOperator(@Body @NonNull model: GetMemberTreatmentForOperatorRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberTreatmentMemberCourse controller; its only action here.
     */
    @POST("MemberTreatmentMemberCourse/GetMemberTreatmentMemberCourseForMemberTreatment")
    fun getMemberTreatmentMemberCourseForMemberTreatment(@Body @NonNull model: GetMemberTreatmentMemberCourseForMemberTreatmentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Menu controller; its only action here.
     */
    @POST("Menu/GetMenusForSitemap")
    fun getMenusForSitemap(@Body @NonNull model: GetMenusForSitemapRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Mission controller; its only action here.
     */
    @POST("Mission/GetMissionsForSeedLanding")
    fun getMissionsForSeedLanding(@Body @NonNull model: GetMissionsForSeedLandingRequestModel): Observable<ResponseResultResponseModel>

    /**
     * PaymentMethod controller, separate from the Payment controller's credit-card actions.
     */
    @POST("PaymentMethod/GetPaymentMethodsForPayment")
    fun getPaymentMethodsForPayment(@Body @NonNull model: GetPaymentMethodsForPaymentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, RSA public key action. The response arrives in the shared
     * ResponseResultResponseModel like every other call.
     */
    @POST("Login/GetPublicKeyRsaForLogin")
    fun getPublicKeyRsaForLogin(@Body @NonNull model: GetPublicKeyRsaForLoginRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Gift controller redeem-status read, placed here by name order.
     */
    @POST("Gift/GetRequestGiftRedeemStatusesForAffiliate")
    fun getRequestGiftRedeemStatusesForAffiliate(@Body @NonNull model: GetRequestGiftRedeemStatusesForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Gift controller redeem-request read. The matching write is
     * SaveRequestGiftRedeemsForAffiliate.
     */
    @POST("Gift/GetRequestGiftRedeemsForAffiliate")
    fun getRequestGiftRedeemsForAffiliate(@Body @NonNull model: GetRequestGiftRedeemsForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Affiliate controller, share content action.
     */
    @POST("Affiliate/GetShareContentForTreatmentAffiliate")
    fun getShareContentForTreatmentAffiliate(@Body @NonNull model: GetShareContentForTreatmentAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Affiliate controller share URL action. ShortenUrl/GetShortenUrlForActualUrl is a separate
     * controller.
     */
    @POST("Affiliate/GetShareUrlForAffiliate")
    fun getShareUrlForAffiliate(@Body @NonNull model: GetShareUrlForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the ShoppingCart controller reads. Each cart kind (campaign, product, subscription,
     * treatment) has its own action and request model.
     */
    @POST("ShoppingCart/GetShoppingCartForCampaign")
    fun getShoppingCartForCampaign(@Body @NonNull model: GetShoppingCartForCampaignRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, product cart action.
     */
    @POST("ShoppingCart/GetShoppingCartForProduct")
    fun getShoppingCartForProduct(@Body @NonNull model: GetShoppingCartForProductRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, subscription cart action.
     */
    @POST("ShoppingCart/GetShoppingCartForSubscription")
    fun getShoppingCartForSubscription(@Body @NonNull model: GetShoppingCartForSubscriptionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, treatment cart action.
     */
    @POST("ShoppingCart/GetShoppingCartForTreatment")
    fun getShoppingCartForTreatment(@Body @NonNull model: GetShoppingCartForTreatmentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller item-count action, separate from fetching the full product cart.
     */
    @POST("ShoppingCart/GetShoppingCartItemCountForProduct")
    fun getShoppingCartItemCountForProduct(@Body @NonNull model: GetShoppingCartItemCountForProductRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, cart list action.
     */
    @POST("ShoppingCart/GetShoppingCartsForShoppingCartList")
    fun getShoppingCartsForShoppingCartList(@Body @NonNull model: GetShoppingCartsForShoppingCartListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShortenUrl controller; its only action here.
     */
    @POST("ShortenUrl/GetShortenUrlForActualUrl")
    fun getShortenUrlForActualUrl(@Body @NonNull model: GetShortenUrlForActualUrlRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinAttr controller, distinct from the SkinSnapIndicator actions that follow.
     */
    @POST("SkinAttr/GetSkinAttrsForImage")
    fun getSkinAttrsForImage(@Body @NonNull model: GetSkinAttrsForImageRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the SkinSnapIndicator reads. The same controller also takes
     * SaveSkinSnapForReportRequestWithLoginRegister and the two SaveSkinSnapIndicator writes.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForAllReportList")
    fun getSkinSnapIndicatorsForAllReportList(@Body @NonNull model: GetSkinSnapIndicatorsForAllReportListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinSnapIndicator controller, photo checking action.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForPhotoChecking")
    fun getSkinSnapIndicatorsForPhotoChecking(@Body @NonNull model: GetSkinSnapIndicatorsForPhotoCheckingRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinSnapIndicator controller, recommended solutions action.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForRecommendedSolutions")
    fun getSkinSnapIndicatorsForRecommendedSolutions(@Body @NonNull model: GetSkinSnapIndicatorsForRecommendedSolutionsRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinSnapIndicator controller, report detail action.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportDetail")
    fun getSkinSnapIndicatorsForReportDetail(@Body @NonNull model: GetSkinSnapIndicatorsForReportDetailRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinSnapIndicator controller, report list action. It is separate from the all-report list
     * action above.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportList")
    fun getSkinSnapIndicatorsForReportList(@Body @NonNull model: GetSkinSnapIndicatorsForReportListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinSnapIndicator controller. Its result still comes back in the shared response model, like
     * every other call.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportPhotoBase64")
    fun getSkinSnapIndicatorsForReportPhotoBase64(@Body @NonNull model: GetSkinSnapIndicatorsForReportPhotoBase64RequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinSnapIndicator controller report-status action. Checking repeatedly means subscribing
     * repeatedly, and each subscription sends a new POST.
     */
    @POST("SkinSnapIndicator/GetSkinSnapIndicatorsForReportStatus")
    fun getSkinSnapIndicatorsForReportStatus(@Body @NonNull model: GetSkinSnapIndicatorsForReportStatusRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SubscriptionStatus controller; its only action here.
     */
    @POST("SubscriptionStatus/GetSubscriptionStatusForNdbeautyTransition")
    fun getSubscriptionStatusForNdbeautyTransition(@Body @NonNull model: GetSubscriptionStatusForNdbeautyTransitionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the Tag controller reads, each with its own request model.
     */
    @POST("Tag/GetTagsForBeforeAfterFilter")
    fun getTagsForBeforeAfterFilter(@Body @NonNull model: GetTagsForBeforeAfterFilterRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Tag controller, community landing action.
     */
    @POST("Tag/GetTagsForCommunityLanding")
    fun getTagsForCommunityLanding(@Body @NonNull model: GetTagsForCommunityLandingRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Tag controller, community review action.
     */
    @POST("Tag/GetTagsForCommunityReview")
    fun getTagsForCommunityReview(@Body @NonNull model: GetTagsForCommunityReviewRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Tag controller, hashtag action.
     */
    @POST("Tag/GetTagsForHashtag")
    fun getTagsForHashtag(@Body @NonNull model: GetTagsForHashtagRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Tag controller, item type filter action.
     */
    @POST("Tag/GetTagsForItemTypeFilter")
    fun getTagsForItemTypeFilter(@Body @NonNull model: GetTagsForItemTypeFilterRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Tag controller, product filter action.
     */
    @POST("Tag/GetTagsForProductFilter")
    fun getTagsForProductFilter(@Body @NonNull model: GetTagsForProductFilterRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Tag controller, seminar filter action.
     */
    @POST("Tag/GetTagsForSeminarFilter")
    fun getTagsForSeminarFilter(@Body @NonNull model: GetTagsForSeminarFilterRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Last Tag controller read, the treatment filter action.
     */
    @POST("Tag/GetTagsForTreatmentFilter")
    fun getTagsForTreatmentFilter(@Body @NonNull model: GetTagsForTreatmentFilterRequestModel): Observable<ResponseResultResponseModel>

    /**
     * TermAndCondition controller, separate from MemberTermAndCondition.
     */
    @POST("TermAndCondition/GetTermAndConditionsForItemType")
    fun getTermAndConditionsForItemType(@Body @NonNull model: GetTermAndConditionsForItemTypeRequestModel): Observable<ResponseResultResponseModel>

    /**
     * TermAndCondition controller, term and condition action.
     */
    @POST("TermAndCondition/GetTermAndConditionsForTermAndCondition")
    fun getTermAndConditionsForTermAndCondition(@Body @NonNull model: GetTermAndConditionsForTermAndConditionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentBooking controller. The same controller takes GetTreatmentsForTreatmentBookingV3
     * and the booking, cancel and rebooking writes.
     */
    @POST("TreatmentBooking/GetTreatmentHistoryForTreatmentV3")
    fun getTreatmentHistoryForTreatmentV3(@Body @NonNull model: GetTreatmentHistoryForTreatmentV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentOffer controller; its only action here.
     */
    @POST("TreatmentOffer/GetTreatmentOffersForLogin")
    fun getTreatmentOffersForLogin(@Body @NonNull model: GetTreatmentOffersForLoginRequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentLocation controller, distinct from the Location controller.
     */
    @POST("TreatmentLocation/GetTreatmentShopListForFreeTreatment")
    fun getTreatmentShopListForFreeTreatment(@Body @NonNull model: GetTreatmentShopListForFreeTreatmentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * First of three TreatmentTimeSlot controller reads, each with its own model.
     */
    @POST("TreatmentTimeSlot/GetTreatmentTimeSlotsForCrossSellOffer")
    fun getTreatmentTimeSlotsForCrossSellOffer(@Body @NonNull model: GetTreatmentTimeSlotsForCrossSellOfferRequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentTimeSlot controller, free treatment action.
     */
    @POST("TreatmentTimeSlot/GetTreatmentTimeSlotsForFreeTreatment")
    fun getTreatmentTimeSlotsForFreeTreatment(@Body @NonNull model: GetTreatmentTimeSlotsForFreeTreatmentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentTimeSlot controller treatment zone action; "V3" is part of the action name.
     */
    @POST("TreatmentTimeSlot/GetTreatmentTimeSlotsForTreatmentZoneV3")
    fun getTreatmentTimeSlotsForTreatmentZoneV3(@Body @NonNull model: GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentBooking controller V3 read.
     */
    @POST("TreatmentBooking/GetTreatmentsForTreatmentBookingV3")
    fun getTreatmentsForTreatmentBookingV3(@Body @NonNull model: GetTreatmentsForTreatmentBookingV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberTreatmentAccountPocket controller, not a treatment or brand controller. The same goes
     * for the next two V3 reads.
     */
    @POST("MemberTreatmentAccountPocket/GetTreatmentsForTreatmentBrandV3")
    fun getTreatmentsForTreatmentBrandV3(@Body @NonNull model: GetTreatmentsForTreatmentBrandV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberTreatmentAccountPocket controller, reservation action.
     */
    @POST("MemberTreatmentAccountPocket/GetTreatmentsForTreatmentReservationV3")
    fun getTreatmentsForTreatmentReservationV3(@Body @NonNull model: GetTreatmentsForTreatmentReservationV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberTreatmentAccountPocket controller, shop action.
     */
    @POST("MemberTreatmentAccountPocket/GetTreatmentsForTreatmentShopV3")
    fun getTreatmentsForTreatmentShopV3(@Body @NonNull model: GetTreatmentsForTreatmentShopV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller. The action string spells "SMS" in capitals, and the string is sent as
     * written.
     */
    @POST("Login/GetVerifySMSVerificationCodeResultForLogin")
    fun getVerifySMSVerificationCodeResultForLogin(@Body @NonNull model: GetVerifySMSVerificationCodeResultForLoginRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Voucher controller. Applying a voucher goes to MemberContract or ShoppingCart voucher-update
     * writes, not here.
     */
    @POST("Voucher/GetVouchersForRetentionZone")
    fun getVouchersForRetentionZone(@Body @NonNull model: GetVouchersForRetentionZoneRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Voucher controller, shopping-cart action.
     */
    @POST("Voucher/GetVouchersForShoppingCart")
    fun getVouchersForShoppingCart(@Body @NonNull model: GetVouchersForShoppingCartRequestModel): Observable<ResponseResultResponseModel>

    /**
     * WorkOrder controller, completed order action.
     */
    @POST("WorkOrder/GetWorkOrderForCompletedOrderV3")
    fun getWorkOrderForCompletedOrderV3(@Body @NonNull model: GetWorkOrderForCompletedOrderV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * WorkOrder controller, treatment booking action.
     */
    @POST("WorkOrder/GetWorkOrderForTreatmentBookingV3")
    fun getWorkOrderForTreatmentBookingV3(@Body @NonNull model: GetWorkOrderForTreatmentBookingV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * First Save method; all entries from here to the end are Save actions. A retry operator or a
     * second subscriber sends the same body again, and this interface has nothing to stop a
     * repeated write.
     */
    @POST("AccessLog/SaveAccessLogForUserClick")
    fun saveAccessLogForUserClick(@Body @NonNull model: SaveAccessLogForUserClickRequestModel): Observable<ResponseResultResponseModel>

    /**
     * EBooking controller cancel action. Resubscribing repeats the POST.
     */
    @POST("EBooking/SaveBookingsForB2bEbookingCancel")
    fun saveBookingsForB2bEbookingCancel(@Body @NonNull model: SaveBookingsForB2bEbookingCancelRequestModel): Observable<ResponseResultResponseModel>

    /**
     * EBooking controller create action. Each subscription posts another create request.
     */
    @POST("EBooking/SaveBookingsForCrossSellOfferCreate")
    fun saveBookingsForCrossSellOfferCreate(@Body @NonNull model: SaveBookingsForCrossSellOfferCreateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Comment controller write, paired with GetCommentsForCommunity.
     */
    @POST("Comment/SaveCommentForPostComment")
    fun saveCommentForPostComment(@Body @NonNull model: SaveCommentForPostCommentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Payment controller, default-card write.
     */
    @POST("Payment/SaveCreditCardForChangeDefaultCreditCard")
    fun saveCreditCardForChangeDefaultCreditCard(@Body @NonNull model: SaveCreditCardForChangeDefaultCreditCardRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Payment controller, delete-card write.
     */
    @POST("Payment/SaveCreditCardForDeleteCreditCard")
    fun saveCreditCardForDeleteCreditCard(@Body @NonNull model: SaveCreditCardForDeleteCreditCardRequestModel): Observable<ResponseResultResponseModel>

    /**
     * DeliveryOrder controller, separate from DeliveryMethod, which only supplies the choices.
     */
    @POST("DeliveryOrder/SaveDeliveryOrderForUpdateDeliveryMethod")
    fun saveDeliveryOrderForUpdateDeliveryMethod(@Body @NonNull model: SaveDeliveryOrderForUpdateDeliveryMethodRequestModel): Observable<ResponseResultResponseModel>

    /**
     * InbodyIndicator controller; its only action here.
     */
    @POST("InbodyIndicator/SaveInbodyIndicatorForInbodyBandSleepData")
    fun saveInbodyIndicatorForInbodyBandSleepData(@Body @NonNull model: SaveInbodyIndicatorForInbodyBandSleepDataRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Inbox controller, delete write.
     */
    @POST("Inbox/SaveInboxForDeleteInbox")
    fun saveInboxForDeleteInbox(@Body @NonNull model: SaveInboxForDeleteInboxRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Inbox controller, treatment approval write.
     */
    @POST("Inbox/SaveInboxForMemberTreatmentApproval")
    fun saveInboxForMemberTreatmentApproval(@Body @NonNull model: SaveInboxForMemberTreatmentApprovalRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Inbox controller, mark-as-read write.
     */
    @POST("Inbox/SaveInboxForUpdateInboxAsRead")
    fun saveInboxForUpdateInboxAsRead(@Body @NonNull model: SaveInboxForUpdateInboxAsReadRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Invoice controller's only write here, the payment gateway notify action.
     */
    @POST("Invoice/SaveInvoiceForPaymentGatewayNotify")
    fun saveInvoiceForPaymentGatewayNotify(@Body @NonNull model: SaveInvoiceForPaymentGatewayNotifyRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemTypeMemberRedeem controller, campaign write.
     */
    @POST("ItemTypeMemberRedeem/SaveItemTypeMemberRedeemForCampaign")
    fun saveItemTypeMemberRedeemForCampaign(@Body @NonNull model: SaveItemTypeMemberRedeemForCampaignRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemTypeMemberRedeem controller, same controller as the campaign write above.
     */
    @POST("ItemTypeMemberRedeem/SaveItemTypeMemberRedeemForEcsat")
    fun saveItemTypeMemberRedeemForEcsat(@Body @NonNull model: SaveItemTypeMemberRedeemForEcsatRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Posts to ItemTypeMemberRedeemH2t, a controller separate from ItemTypeMemberRedeem.
     */
    @POST("ItemTypeMemberRedeemH2t/SaveItemTypeMemberRedeemH2tForAcbSampling")
    fun saveItemTypeMemberRedeemH2tForAcbSampling(@Body @NonNull model: SaveItemTypeMemberRedeemH2tForAcbSamplingRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemTypeMemberReview controller, the write side of the product review read.
     */
    @POST("ItemTypeMemberReview/SaveItemTypeMemberReviewForProduct")
    fun saveItemTypeMemberReviewForProduct(@Body @NonNull model: SaveItemTypeMemberReviewForProductRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller seminar cancellation write.
     */
    @POST("ItemType/SaveItemTypesForSeminarCancellation")
    fun saveItemTypesForSeminarCancellation(@Body @NonNull model: SaveItemTypesForSeminarCancellationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ItemType controller seminar confirmation write. GetItemTypeForSeminarConfirmation is a
     * separate read on the same controller.
     */
    @POST("ItemType/SaveItemTypesForSeminarConfirmation")
    fun saveItemTypesForSeminarConfirmation(@Body @NonNull model: SaveItemTypesForSeminarConfirmationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the Login controller writes, listed by name rather than by the steps of any flow. Any
     * order between them is kept by callers, not by this interface.
     */
    @POST("Login/SaveLoginForAddFacebookLogin")
    fun saveLoginForAddFacebookLogin(@Body @NonNull model: SaveLoginForAddFacebookLoginRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, social platform write, separate from the Facebook-specific one above.
     */
    @POST("Login/SaveLoginForAddSocialPlatformLogin")
    fun saveLoginForAddSocialPlatformLogin(@Body @NonNull model: SaveLoginForAddSocialPlatformLoginRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, change password write.
     */
    @POST("Login/SaveLoginForChangePassword")
    fun saveLoginForChangePassword(@Body @NonNull model: SaveLoginForChangePasswordRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller write. Complete, process and plain registration are three distinct actions
     * with distinct request models.
     */
    @POST("Login/SaveLoginForCompleteRegistration")
    fun saveLoginForCompleteRegistration(@Body @NonNull model: SaveLoginForCompleteRegistrationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, process registration write.
     */
    @POST("Login/SaveLoginForProcessRegistration")
    fun saveLoginForProcessRegistration(@Body @NonNull model: SaveLoginForProcessRegistrationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, register mobile number write.
     */
    @POST("Login/SaveLoginForRegisterMobileNo")
    fun saveLoginForRegisterMobileNo(@Body @NonNull model: SaveLoginForRegisterMobileNoRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, registration write.
     */
    @POST("Login/SaveLoginForRegistration")
    fun saveLoginForRegistration(@Body @NonNull model: SaveLoginForRegistrationRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Login controller, reset password write.
     */
    @POST("Login/SaveLoginForResetPassword")
    fun saveLoginForResetPassword(@Body @NonNull model: SaveLoginForResetPasswordRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberAction controller write, paired with GetMemberActionForReferralCode.
     */
    @POST("MemberAction/SaveMemberActionForMemberAction")
    fun saveMemberActionForMemberAction(@Body @NonNull model: SaveMemberActionForMemberActionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberAddress controller profile write. Cart delivery info goes to ShoppingCartAddress
     * instead.
     */
    @POST("MemberAddress/SaveMemberAddressForProfile")
    fun saveMemberAddressForProfile(@Body @NonNull model: SaveMemberAddressForProfileRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberCommunityChannelAssoc controller follow write.
     */
    @POST("MemberCommunityChannelAssoc/SaveMemberCommunityChannelAssocsForFollow")
    fun saveMemberCommunityChannelAssocsForFollow(@Body @NonNull model: SaveMemberCommunityChannelAssocsForFollowRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Wish-list write on MemberContentAssoc. Item-type wish-list writes go to MemberItemTypeAssoc,
     * a different controller.
     */
    @POST("MemberContentAssoc/SaveMemberContentAssocsForWishList")
    fun saveMemberContentAssocsForWishList(@Body @NonNull model: SaveMemberContentAssocsForWishListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberContractAddress controller, its only action here.
     */
    @POST("MemberContractAddress/SaveMemberContractAddressForChangeSubscriptionDeliveryAddress")
    fun saveMemberContractAddressForChangeSubscriptionDeliveryAddress(@Body @NonNull model: SaveMemberContractAddressForChangeSubscriptionDeliveryAddressRequestModel): Observable<ResponseResultResponseModel>

    /**
     * First of three MemberContractDtl writes: cancel, change plan and revoke cancellation.
     */
    @POST("MemberContractDtl/SaveMemberContractDtlForCancelSubscription")
    fun saveMemberContractDtlForCancelSubscription(@Body @NonNull model: SaveMemberContractDtlForCancelSubscriptionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberContractDtl controller, change plan write.
     */
    @POST("MemberContractDtl/SaveMemberContractDtlForChangeSubscriptionPlan")
    fun saveMemberContractDtlForChangeSubscriptionPlan(@Body @NonNull model: SaveMemberContractDtlForChangeSubscriptionPlanRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberContractDtl controller, revoke cancellation write.
     */
    @POST("MemberContractDtl/SaveMemberContractDtlForRevokeCancelledSubscription")
    fun saveMemberContractDtlForRevokeCancelledSubscription(@Body @NonNull model: SaveMemberContractDtlForRevokeCancelledSubscriptionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberContract controller, subscription transition write.
     */
    @POST("MemberContract/SaveMemberContractForSubscriptionTransition")
    fun saveMemberContractForSubscriptionTransition(@Body @NonNull model: SaveMemberContractForSubscriptionTransitionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberContract controller voucher write, separate from
     * ShoppingCart/SaveShoppingCartForVoucherUpdate.
     */
    @POST("MemberContract/SaveMemberContractForVoucherUpdate")
    fun saveMemberContractForVoucherUpdate(@Body @NonNull model: SaveMemberContractForVoucherUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Member controller consent form write, paired with GetMemberForBookingConsentForm.
     */
    @POST("Member/SaveMemberForBookingConsentForm")
    fun saveMemberForBookingConsentForm(@Body @NonNull model: SaveMemberForBookingConsentFormRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Member controller, not TreatmentBooking, even though it covers registration and treatment
     * booking in one action.
     */
    @POST("Member/SaveMemberForRegistrationAndTreatmentBookingV3")
    fun saveMemberForRegistrationAndTreatmentBookingV3(@Body @NonNull model: SaveMemberForRegistrationAndTreatmentBookingV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * Member controller, profile update write.
     */
    @POST("Member/SaveMemberForUpdateProfile")
    fun saveMemberForUpdateProfile(@Body @NonNull model: SaveMemberForUpdateProfileRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Member controller, profile image write. The body is serialized by the configured converter
     * like every other request here.
     */
    @POST("Member/SaveMemberForUpdateProfileImage")
    fun saveMemberForUpdateProfileImage(@Body @NonNull model: SaveMemberForUpdateProfileImageRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberForm controller, submit form write.
     */
    @POST("MemberForm/SaveMemberFormForSubmitForm")
    fun saveMemberFormForSubmitForm(@Body @NonNull model: SaveMemberFormForSubmitFormRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberItemTypeAssoc controller wish-list write, separate from MemberContentAssoc above.
     */
    @POST("MemberItemTypeAssoc/SaveMemberItemTypeAssocsForWishList")
    fun saveMemberItemTypeAssocsForWishList(@Body @NonNull model: SaveMemberItemTypeAssocsForWishListRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberMap controller, online consent form write.
     */
    @POST("MemberMap/SaveMemberMapForOnlineConsentForm")
    fun saveMemberMapForOnlineConsentForm(@Body @NonNull model: SaveMemberMapForOnlineConsentFormRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberOffer controller, cross-sell greeting write.
     */
    @POST("MemberOffer/SaveMemberOfferForCrossSellOfferGreeting")
    fun saveMemberOfferForCrossSellOfferGreeting(@Body @NonNull model: SaveMemberOfferForCrossSellOfferGreetingRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberOffer controller, free treatment write.
     */
    @POST("MemberOffer/SaveMemberOfferForTreatmentAffiliateFreeTreatment")
    fun saveMemberOfferForTreatmentAffiliateFreeTreatment(@Body @NonNull model: SaveMemberOfferForTreatmentAffiliateFreeTreatmentRequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberTermAndCondition controller write. The action name carries no "For" suffix.
     */
    @POST("MemberTermAndCondition/SaveMemberTermAndCondition")
    fun saveMemberTermAndCondition(@Body @NonNull model: SaveMemberTermAndConditionRequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentBooking controller V3 booking write. Resubscribing sends another booking request.
     */
    @POST("TreatmentBooking/SaveMemberTreatmentForBookingV3")
    fun saveMemberTreatmentForBookingV3(@Body @NonNull model: SaveMemberTreatmentForBookingV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentBooking controller, cancel booking write.
     */
    @POST("TreatmentBooking/SaveMemberTreatmentForCancelBookingV3")
    fun saveMemberTreatmentForCancelBookingV3(@Body @NonNull model: SaveMemberTreatmentForCancelBookingV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * MemberTreatmentAccountPocket controller operator write. It sits between TreatmentBooking
     * writes only because of name order.
     */
    @POST("MemberTreatmentAccountPocket/SaveMemberTreatmentForOperator")
    fun saveMemberTreatmentForOperator(@Body @NonNull model: SaveMemberTreatmentForOperatorRequestModel): Observable<ResponseResultResponseModel>

    /**
     * TreatmentBooking controller, rebooking write.
     */
    @POST("TreatmentBooking/SaveMemberTreatmentForRebookingV3")
    fun saveMemberTreatmentForRebookingV3(@Body @NonNull model: SaveMemberTreatmentForRebookingV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * PushNotificationDeviceToken controller, logout write.
     */
    @POST("PushNotificationDeviceToken/SavePushNotificationDeviceTokenForLogout")
    fun savePushNotificationDeviceTokenForLogout(@Body @NonNull model: SavePushNotificationDeviceTokenForLogoutRequestModel): Observable<ResponseResultResponseModel>

    /**
     * PushNotificationDeviceToken controller, token identify update write.
     */
    @POST("PushNotificationDeviceToken/SavePushNotificationDeviceTokenForUpdateTokenIdentify")
    fun savePushNotificationDeviceTokenForUpdateTokenIdentify(@Body @NonNull model: SavePushNotificationDeviceTokenForUpdateTokenIdentifyRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Gift controller's only write here, the redeem request.
     */
    @POST("Gift/SaveRequestGiftRedeemsForAffiliate")
    fun saveRequestGiftRedeemsForAffiliate(@Body @NonNull model: SaveRequestGiftRedeemsForAffiliateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCartAddress controller, a separate controller from ShoppingCart.
     */
    @POST("ShoppingCartAddress/SaveShoppingCartAddressForUpdateDeliveryInfo")
    fun saveShoppingCartAddressForUpdateDeliveryInfo(@Body @NonNull model: SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Starts the ShoppingCart writes. The checkout, item-update and code-update actions each take
     * their own request model.
     */
    @POST("ShoppingCart/SaveShoppingCartForCampaignCheckOut")
    fun saveShoppingCartForCampaignCheckOut(@Body @NonNull model: SaveShoppingCartForCampaignCheckOutRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, campaign item update write.
     */
    @POST("ShoppingCart/SaveShoppingCartForCampaignItemUpdate")
    fun saveShoppingCartForCampaignItemUpdate(@Body @NonNull model: SaveShoppingCartForCampaignItemUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, external skin snap item update write.
     */
    @POST("ShoppingCart/SaveShoppingCartForExternalSkinSnapItemUpdate")
    fun saveShoppingCartForExternalSkinSnapItemUpdate(@Body @NonNull model: SaveShoppingCartForExternalSkinSnapItemUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller general item update write, distinct from the typed item updates.
     */
    @POST("ShoppingCart/SaveShoppingCartForItemUpdate")
    fun saveShoppingCartForItemUpdate(@Body @NonNull model: SaveShoppingCartForItemUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, merge cart write.
     */
    @POST("ShoppingCart/SaveShoppingCartForMergeShoppingCart")
    fun saveShoppingCartForMergeShoppingCart(@Body @NonNull model: SaveShoppingCartForMergeShoppingCartRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller product checkout. A retry or a second subscriber posts the checkout
     * again.
     */
    @POST("ShoppingCart/SaveShoppingCartForProductCheckOut")
    fun saveShoppingCartForProductCheckOut(@Body @NonNull model: SaveShoppingCartForProductCheckOutRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, subscription checkout write.
     */
    @POST("ShoppingCart/SaveShoppingCartForSubscriptionCheckOut")
    fun saveShoppingCartForSubscriptionCheckOut(@Body @NonNull model: SaveShoppingCartForSubscriptionCheckOutRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, subscription item update write.
     */
    @POST("ShoppingCart/SaveShoppingCartForSubscriptionItemUpdate")
    fun saveShoppingCartForSubscriptionItemUpdate(@Body @NonNull model: SaveShoppingCartForSubscriptionItemUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, two-step treatment checkout write.
     */
    @POST("ShoppingCart/SaveShoppingCartForTreatmentCheckOutForTwoStep")
    fun saveShoppingCartForTreatmentCheckOutForTwoStep(@Body @NonNull model: SaveShoppingCartForTreatmentCheckOutForTwoStepRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, V3 treatment checkout write.
     */
    @POST("ShoppingCart/SaveShoppingCartForTreatmentCheckOutV3")
    fun saveShoppingCartForTreatmentCheckOutV3(@Body @NonNull model: SaveShoppingCartForTreatmentCheckOutV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller checkout-with-register V3 action, separate from the plain V3
     * checkout.
     */
    @POST("ShoppingCart/SaveShoppingCartForTreatmentCheckOutWithRegisterV3")
    fun saveShoppingCartForTreatmentCheckOutWithRegisterV3(@Body @NonNull model: SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, treatment item update write.
     */
    @POST("ShoppingCart/SaveShoppingCartForTreatmentItemUpdate")
    fun saveShoppingCartForTreatmentItemUpdate(@Body @NonNull model: SaveShoppingCartForTreatmentItemUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller member referral code write, separate from the plain referral code
     * write below.
     */
    @POST("ShoppingCart/SaveShoppingCartForUpdateMemberReferralCode")
    fun saveShoppingCartForUpdateMemberReferralCode(@Body @NonNull model: SaveShoppingCartForUpdateMemberReferralCodeRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller, referral code write.
     */
    @POST("ShoppingCart/SaveShoppingCartForUpdateReferralCode")
    fun saveShoppingCartForUpdateReferralCode(@Body @NonNull model: SaveShoppingCartForUpdateReferralCodeRequestModel): Observable<ResponseResultResponseModel>

    /**
     * The action string ends in "StaffIDReferral" and differs from the method name, so a search by
     * method name will not find the server action; the string here decides the route.
     */
    @POST("ShoppingCart/SaveShoppingCartForUpdateStaffIDReferral")
    fun saveShoppingCartForUpdateStaffId(@Body @NonNull model: SaveShoppingCartForUpdateStaffIdRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCart controller voucher write.
     */
    @POST("ShoppingCart/SaveShoppingCartForVoucherUpdate")
    fun saveShoppingCartForVoucherUpdate(@Body @NonNull model: SaveShoppingCartForVoucherUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * ShoppingCartPromotionCode controller, a separate controller from ShoppingCart.
     */
    @POST("ShoppingCartPromotionCode/SaveShoppingCartPromotionCodeForUpdatePromotionCode")
    fun saveShoppingCartPromotionCodeForUpdatePromotionCode(@Body @NonNull model: SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Posts to the SkinSnapIndicator controller even though the action name begins with
     * SaveSkinSnap rather than SaveSkinSnapIndicator.
     */
    @POST("SkinSnapIndicator/SaveSkinSnapForReportRequestWithLoginRegister")
    fun saveSkinSnapForReportRequestWithLoginRegister(@Body @NonNull model: SaveSkinSnapForReportRequestWithLoginRegisterRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinSnapIndicator controller, report update write.
     */
    @POST("SkinSnapIndicator/SaveSkinSnapIndicatorForReportUpdate")
    fun saveSkinSnapIndicatorForReportUpdate(@Body @NonNull model: SaveSkinSnapIndicatorForReportUpdateRequestModel): Observable<ResponseResultResponseModel>

    /**
     * SkinSnapIndicator controller, upload message write.
     */
    @POST("SkinSnapIndicator/SaveSkinSnapIndicatorForUploadMessage")
    fun saveSkinSnapIndicatorForUploadMessage(@Body @NonNull model: SaveSkinSnapIndicatorForUploadMessageRequestModel): Observable<ResponseResultResponseModel>

    /**
     * Last endpoint, on the UtmTracking controller, its only action here.
     */
    @POST("UtmTracking/SaveUtmTrackingForAccess")
    fun saveUtmTrackingForAccess(@Body @NonNull model: SaveUtmTrackingForAccessRequestModel): Observable<ResponseResultResponseModel>
}

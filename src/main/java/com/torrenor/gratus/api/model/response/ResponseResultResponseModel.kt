package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "response_result" of a reply: the server puts each call's result under the call's own name,
 * so a call reads its own field. Only Gson builds this; it leaves the other fields null despite
 * their types, and a selector that reads a missing result hands Rx a null, which errors the stream.
 */
@Parcelize
class ResponseResultResponseModel(
        @SerializedName("Get_Access_Token_For_Login")
        val getAccessTokenForLogin: GetAccessTokenForLoginResponseModel,
        @SerializedName("Get_Affiliate_Faqs_For_Affiliate")
        val getAffiliateFaqsForAffiliate: GetAffiliateFaqsForAffiliateResponseModel,
        @SerializedName("Get_App_Page_Sections_For_App_Page")
        val getAppPageSectionsForAppPage: GetAppPageSectionsForAppPageResponseModel,
        @SerializedName("Get_App_Version_For_App_Update")
        val getAppVersionForAppUpdate: GetAppVersionForAppUpdateResponseModel,
        @SerializedName("Get_Authorization_Code_For_Login")
        val getAuthorizationCodeForLogin: GetAuthorizationCodeForLoginResponseModel,
        @SerializedName("Get_Authorization_Code_For_Login_Chatbot")
        val getAuthorizationCodeForLoginChatbot: GetAuthorizationCodeForLoginChatbotResponseModel,
        @SerializedName("Get_Authorization_Code_For_Login_Ecshop")
        val getAuthorizationCodeForLoginEcshop: GetAuthorizationCodeForLoginEcshopResponseModel,
        @SerializedName("Get_Biz_Unit_Locs_For_Affiliate")
        val getBizUnitLocsForAffiliate: GetBizUnitLocsForAffiliateResponseModel,
        @SerializedName("Get_Brands_For_Treatment_Recommendation_V3")
        val getBrandsForTreatmentRecommendationV3: GetBrandsForTreatmentRecommendationV3ResponseModel,
        @SerializedName("Get_Campaign_For_Member_Access")
        val getCampaignForMemberAccess: GetCampaignForMemberAccessResponseModel,
        @SerializedName("Get_Comments_For_Community")
        val getCommentsForCommunity: GetCommentsForCommunityResponseModel,
        @SerializedName("Get_Community_Channels_For_Channel")
        val getCommunityChannelsForChannel: GetCommunityChannelsForChannelResponseModel,
        @SerializedName("Get_Configs_For_Startup")
        val getConfigsForStartup: GetConfigsForStartupResponseModel,
        @SerializedName("Get_Contents_For_App_Page_Section")
        val getContentsForAppPageSection: GetContentsForAppPageSectionResponseModel,
        @SerializedName("Get_Contents_For_App_Page_Sections")
        val getContentsForAppPageSections: GetContentsForAppPageSectionsResponseModel,
        @SerializedName("Get_Contents_For_Brand_List")
        val getContentsForBrandList: GetContentsForBrandListResponseModel,
        @SerializedName("Get_Contents_For_Brand_Recommendation")
        val getContentsForBrandRecommendation: GetContentsForBrandRecommendationResponseModel,
        @SerializedName("Get_Contents_For_Community_Channel")
        val getContentsForCommunityChannel: GetContentsForCommunityChannelResponseModel,
        @SerializedName("Get_Contents_For_Community_Content")
        val getContentsForCommunityContent: GetContentsForCommunityContentResponseModel,
        @SerializedName("Get_Contents_For_Community_Hashtag")
        val getContentsForCommunityHashtag: GetContentsForCommunityHashtagResponseModel,
        @SerializedName("Get_Contents_For_Explore_List")
        val getContentsForExploreList: GetContentsForExploreListResponseModel,
        @SerializedName("Get_Contents_For_Header_Text_Bar")
        val getContentsForHeaderTextBar: GetContentsForHeaderTextBarResponseModel,
        @SerializedName("Get_Contents_For_Item_Type_List")
        val getContentsForItemTypeList: GetContentsForItemTypeListResponseModel,
        @SerializedName("Get_Contents_For_Live_Chat_Landing")
        val getContentsForLiveChatLanding: GetContentsForLiveChatLandingResponseModel,
        @SerializedName("Get_Contents_For_Pop_Up")
        val getContentsForPopUp: GetContentsForPopUpResponseModel,
        @SerializedName("Get_Contents_For_Recommend")
        val getContentsForRecommend: GetContentsForRecommendResponseModel,
        @SerializedName("Get_Contents_For_Seed_Free_Trial")
        val getContentsForSeedFreeTrial: GetContentsForSeedFreeTrialResponseModel,
        @SerializedName("Get_Credit_Card_Url_For_Add_Credit_Card")
        val getCreditCardUrlForAddCreditCard: GetCreditCardUrlForAddCreditCardResponseModel,
        @SerializedName("Get_Credit_Cards_For_Credit_Card_List")
        val getCreditCardsForCreditCardList: GetCreditCardsForCreditCardListResponseModel,
        @SerializedName("Get_Credit_Cards_For_Profile")
        val getCreditCardsForProfile: GetCreditCardsForProfileResponseModel,
        @SerializedName("Get_Delivery_Methods_For_Change_Delivery_Order_Delivery_Address")
        val getDeliveryMethodsForChangeDeliveryOrderDeliveryAddress: GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressResponseModel,
        @SerializedName("Get_Delivery_Methods_For_Change_Subscription_Delivery_Address")
        val getDeliveryMethodsForChangeSubscriptionDeliveryAddress: GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponseModel,
        @SerializedName("Get_Delivery_Methods_For_Shopping_Cart")
        val getDeliveryMethodsForShoppingCart: GetDeliveryMethodsForShoppingCartResponseModel,
        @SerializedName("Get_Districts")
        val getDistricts: GetDistrictsResponseModel,
        @SerializedName("Get_Filters_For_Filter_List")
        val getFiltersForFilterList: GetFiltersForFilterListResponseModel,
        @SerializedName("Get_Form_For_Fill_Form")
        val getFormForFillForm: GetFormForFillFormResponseModel,
        @SerializedName("Get_Gift_Cats_For_Affiliate")
        val getGiftCatsForAffiliate: GetGiftCatsForAffiliateResponseModel,
        @SerializedName("Get_Gift_For_Affiliate_Gift_Detail")
        val getGiftForAffiliateGiftDetail: GetGiftForAffiliateGiftDetailResponseModel,
        @SerializedName("Get_Gift_Inventories_For_Affiliate")
        val getGiftInventoriesForAffiliate: GetGiftInventoriesForAffiliateResponseModel,
        @SerializedName("Get_Gift_Redeem_Periods_For_Affiliate")
        val getGiftRedeemPeriodsForAffiliate: GetGiftRedeemPeriodsForAffiliateResponseModel,
        @SerializedName("Get_Gifts_For_Affiliate_Gift_List")
        val getGiftsForAffiliateGiftList: GetGiftsForAffiliateGiftListResponseModel,
        @SerializedName("Get_Inbox_For_Inbox_Detail")
        val getInboxForInboxDetail: GetInboxForInboxDetailResponseModel,
        @SerializedName("Get_Inbox_For_Unread_Count")
        val getInboxForUnreadCount: GetInboxForUnreadCountResponseModel,
        @SerializedName("Get_Inboxes_For_Inbox_List")
        val getInboxesForInboxList: GetInboxesForInboxListResponseModel,
        @SerializedName("Get_Invoice_For_Invoice_History_Detail")
        val getInvoiceForInvoiceHistoryDetail: GetInvoiceForInvoiceHistoryDetailResponseModel,
        @SerializedName("Get_Invoice_For_Payment_Status")
        val getInvoiceForPaymentStatus: GetInvoiceForPaymentStatusResponseModel,
        @SerializedName("Get_Invoice_For_Retention_Zone_Price_Summary")
        val getInvoiceForRetentionZonePriceSummary: GetInvoiceForRetentionZonePriceSummaryResponseModel,
        @SerializedName("Get_Invoice_For_Treatment_History_Detail")
        val getInvoiceForTreatmentHistoryDetail: GetInvoiceForTreatmentHistoryDetailResponseModel,
        @SerializedName("Get_Invoices_For_Invoice_History")
        val getInvoicesForInvoiceHistory: GetInvoicesForInvoiceHistoryResponseModel,
        @SerializedName("Get_Invoices_For_Treatment_History")
        val getInvoicesForTreatmentHistory: GetInvoicesForTreatmentHistoryResponseModel,
        @SerializedName("Get_Item_Type_For_Product_Detail")
        val getItemTypeForProductDetail: GetItemTypeForProductDetailResponseModel,
        @SerializedName("Get_Item_Type_For_Seminar_Confirmation")
        val getItemTypeForSeminarConfirmation: GetItemTypeForSeminarConfirmationResponseModel,
        @SerializedName("Get_Item_Type_For_Seminar_Detail")
        val getItemTypeForSeminarDetail: GetItemTypeForSeminarDetailResponseModel,
        @SerializedName("Get_Item_Type_For_Subscription_Detail")
        val getItemTypeForSubscriptionDetail: GetItemTypeForSubscriptionDetailResponseModel,
        @SerializedName("Get_Item_Type_For_Treatment_Campaign")
        val getItemTypeForTreatmentCampaign: GetItemTypeForTreatmentCampaignResponseModel,
        @SerializedName("Get_Item_Type_Leafs_For_Treatment")
        val getItemTypeLeafsForTreatment: GetItemTypeLeafsForTreatmentResponseModel,
        @SerializedName("Get_Item_Type_Member_Reviews_For_Product")
        val getItemTypeMemberReviewsForProduct: GetItemTypeMemberReviewsForProductResponseModel,
        @SerializedName("Get_Item_Types_For_Autocomplete")
        val getItemTypesForAutocomplete: GetItemTypesForAutocompleteResponseModel,
        @SerializedName("Get_Item_Types_For_Before_After_List")
        val getItemTypesForBeforeAfterList: GetItemTypesForBeforeAfterListResponseModel,
        @SerializedName("Get_Item_Types_For_Cross_Sell_Offer")
        val getItemTypesForCrossSellOffer: GetItemTypesForCrossSellOfferResponseModel,
        @SerializedName("Get_Item_Types_For_Free_Trial")
        val getItemTypesForFreeTrial: GetItemTypesForFreeTrialResponseModel,
        @SerializedName("Get_Item_Types_For_Member_Wish_List")
        val getItemTypesForMemberWishList: GetItemTypesForMemberWishListResponseModel,
        @SerializedName("Get_Item_Types_For_Product_List")
        val getItemTypesForProductList: GetItemTypesForProductListResponseModel,
        @SerializedName("Get_Item_Types_For_Quick_Search")
        val getItemTypesForQuickSearch: GetItemTypesForQuickSearchResponseModel,
        @SerializedName("Get_Item_Types_For_Seminar_List")
        val getItemTypesForSeminarList: GetItemTypesForSeminarListResponseModel,
        @SerializedName("Get_Item_Types_For_Shopping_Cart_Special_Offer")
        val getItemTypesForShoppingCartSpecialOffer: GetItemTypesForShoppingCartSpecialOfferResponseModel,
        @SerializedName("Get_Item_Types_For_Subscription")
        val getItemTypesForSubscription: GetItemTypesForSubscriptionResponseModel,
        @SerializedName("Get_Item_Types_For_Treatment")
        val getItemTypesForTreatment: GetItemTypesForTreatmentResponseModel,
        @SerializedName("Get_Item_Types_For_Treatment_List")
        val getItemTypesForTreatmentList: GetItemTypesForTreatmentListResponseModel,
        @SerializedName("Get_Item_Types_For_Treatment_Relation")
        val getItemTypesForTreatmentRelation: GetItemTypesForTreatmentRelationResponseModel,
        @SerializedName("Get_Item_Types_For_Treatment_Selection")
        val getItemTypesForTreatmentSelection: GetItemTypesForTreatmentSelectionResponseModel,
        @SerializedName("Get_Item_Types_For_Used_With_Relation")
        val getItemTypesForUsedWithRelation: GetItemTypesForUsedWithRelationResponseModel,
        @SerializedName("Get_Kols_For_Kol_List")
        val getKolsForKolList: GetKolsForKolListResponseModel,
        @SerializedName("Get_Locations_For_Shopping_Cart_Treatment_Center")
        val getLocationsForShoppingCartTreatmentCenter: GetLocationsForShoppingCartTreatmentCenterResponseModel,
        @SerializedName("Get_Login_For_Facebook_Login_Registration_Status")
        val getLoginForFacebookLoginRegistrationStatus: GetLoginForFacebookLoginRegistrationStatusResponseModel,
        @SerializedName("Get_Login_For_Social_Platform_Login_Registration_Status")
        val getLoginForSocialPlatformLoginRegistrationStatus: GetLoginForSocialPlatformLoginRegistrationStatusResponseModel,
        @SerializedName("Get_Member_Action_For_Referral_Code")
        val getMemberActionForReferralCode: GetMemberActionForReferralCodeResponseModel,
        @SerializedName("Get_Member_Addresses_For_Shopping_Cart")
        val getMemberAddressesForShoppingCart: GetMemberAddressesForShoppingCartResponseModel,
        @SerializedName("Get_Member_Contract_For_Change_Subscription_Plan_Detail")
        val getMemberContractForChangeSubscriptionPlanDetail: GetMemberContractForChangeSubscriptionPlanDetailResponseModel,
        @SerializedName("Get_Member_Contract_For_Retention_Zone")
        val getMemberContractForRetentionZone: GetMemberContractForRetentionZoneResponseModel,
        @SerializedName("Get_Member_For_Booking_Consent_Form")
        val getMemberForBookingConsentForm: GetMemberForBookingConsentFormResponseModel,
        @SerializedName("Get_Member_For_Login")
        val getMemberForLogin: GetMemberForLoginResponseModel,
        @SerializedName("Get_Member_For_Member_Map_Status")
        val getMemberForMemberMapStatus: GetMemberForMemberMapStatusResponseModel,
        @SerializedName("Get_Member_For_Member_Request_Status")
        val getMemberForMemberRequestStatus: GetMemberForMemberRequestStatusResponseModel,
        @SerializedName("Get_Member_For_Registration_Status")
        val getMemberForRegistrationStatus: GetMemberForRegistrationStatusResponseModel,
        @SerializedName("Get_Member_For_User_Permission")
        val getMemberForUserPermission: GetMemberForUserPermissionResponseModel,
        @SerializedName("Get_Member_Form_For_Completed_Ecsat_Form")
        val getMemberFormForCompletedEcsatForm: GetMemberFormForCompletedEcsatFormResponseModel,
        @SerializedName("Get_Member_Forms_For_Ecsat_Form_List")
        val getMemberFormsForEcsatFormList: GetMemberFormsForEcsatFormListResponseModel,
        @SerializedName("Get_Member_Offers_For_Campaign_Offer")
        val getMemberOffersForCampaignOffer: GetMemberOffersForCampaignOfferResponseModel,
        @SerializedName("Get_Member_Offers_For_Instant_Cross_Sell_Offer")
        val getMemberOffersForInstantCrossSellOffer: GetMemberOffersForInstantCrossSellOfferResponseModel,
        @SerializedName("Get_Member_Offers_For_Treatment_Affiliate_Offer")
        val getMemberOffersForTreatmentAffiliateOffer: GetMemberOffersForTreatmentAffiliateOfferResponseModel,
        @SerializedName("Get_Member_Point_Balance_Total_For_Affiliate")
        val getMemberPointBalanceTotalForAffiliate: GetMemberPointBalanceTotalForAffiliateResponseModel,
        @SerializedName("Get_Member_Point_Balances_For_Affiliate")
        val getMemberPointBalancesForAffiliate: GetMemberPointBalancesForAffiliateResponseModel,
        @SerializedName("Get_Member_Point_Histories_For_Affiliate")
        val getMemberPointHistoriesForAffiliate: GetMemberPointHistoriesForAffiliateResponseModel,
        @SerializedName("Get_Member_Referrals_For_Affiliate")
        val getMemberReferralsForAffiliate: GetMemberReferralsForAffiliateResponseModel,
        @SerializedName("Get_Member_Term_And_Conditions")
        val getMemberTermAndConditions: GetMemberTermAndConditionsResponseModel,
        @SerializedName("Get_Member_Treatment_For_Operator")
        val getMemberTreatmentForOperator: GetMemberTreatmentForOperatorResponseModel,
        @SerializedName("Get_Member_Treatment_Member_Course_For_Member_Treatment")
        val getMemberTreatmentMemberCourseForMemberTreatment: GetMemberTreatmentMemberCourseForMemberTreatmentResponseModel,
        @SerializedName("Get_Menus_For_Sitemap")
        val getMenusForSitemap: GetMenusForSitemapResponseModel,
        @SerializedName("Get_Missions_For_Seed_Landing")
        val getMissionsForSeedLanding: GetMissionsForSeedLandingResponseModel,
        @SerializedName("Get_Payment_Methods_For_Payment")
        val getPaymentMethodsForPayment: GetPaymentMethodsForPaymentResponseModel,
        @SerializedName("Get_Public_Key_Rsa_For_Login")
        val getPublicKeyRsaForLogin: GetPublicKeyRsaForLoginResponseModel,
        @SerializedName("Get_Request_Gift_Redeem_Statuses_For_Affiliate")
        val getRequestGiftRedeemStatusesForAffiliate: GetRequestGiftRedeemStatusesForAffiliateResponseModel,
        @SerializedName("Get_Request_Gift_Redeems_For_Affiliate")
        val getRequestGiftRedeemsForAffiliate: GetRequestGiftRedeemsForAffiliateResponseModel,
        @SerializedName("Get_Share_Content_For_Treatment_Affiliate")
        val getShareContentForTreatmentAffiliate: GetShareContentForTreatmentAffiliateResponseModel,
        @SerializedName("Get_Share_Url_For_Affiliate")
        val getShareUrlForAffiliate: GetShareUrlForAffiliateResponseModel,
        @SerializedName("Get_Shopping_Cart_For_Campaign")
        val getShoppingCartForCampaign: GetShoppingCartForCampaignResponseModel,
        @SerializedName("Get_Shopping_Cart_For_Product")
        val getShoppingCartForProduct: GetShoppingCartForProductResponseModel,
        @SerializedName("Get_Shopping_Cart_For_Subscription")
        val getShoppingCartForSubscription: GetShoppingCartForSubscriptionResponseModel,
        @SerializedName("Get_Shopping_Cart_For_Treatment")
        val getShoppingCartForTreatment: GetShoppingCartForTreatmentResponseModel,
        @SerializedName("Get_Shopping_Cart_Item_Count_For_Product")
        val getShoppingCartItemCountForProduct: GetShoppingCartItemCountForProductResponseModel,
        @SerializedName("Get_Shopping_Carts_For_Shopping_Cart_List")
        val getShoppingCartsForShoppingCartList: GetShoppingCartsForShoppingCartListResponseModel,
        @SerializedName("Get_Shorten_Url_For_Actual_Url")
        val getShortenUrlForActualUrl: GetShortenUrlForActualUrlResponseModel,
        @SerializedName("Get_Skin_Attrs_For_Image")
        val getSkinAttrsForImage: GetSkinAttrsForImageResponseModel,
        @SerializedName("Get_Skin_Snap_Indicators_For_All_Report_List")
        val getSkinSnapIndicatorsForAllReportList: GetSkinSnapIndicatorsForAllReportListResponseModel,
        @SerializedName("Get_Skin_Snap_Indicators_For_Photo_Checking")
        val getSkinSnapIndicatorsForPhotoChecking: GetSkinSnapIndicatorsForPhotoCheckingResponseModel,
        @SerializedName("Get_Skin_Snap_Indicators_For_Recommended_Solutions")
        val getSkinSnapIndicatorsForRecommendedSolutions: GetSkinSnapIndicatorsForRecommendedSolutionsResponseModel,
        @SerializedName("Get_Skin_Snap_Indicators_For_Report_Detail")
        val getSkinSnapIndicatorsForReportDetail: GetSkinSnapIndicatorsForReportDetailResponseModel,
        @SerializedName("Get_Skin_Snap_Indicators_For_Report_List")
        val getSkinSnapIndicatorsForReportList: GetSkinSnapIndicatorsForReportListResponseModel,
        @SerializedName("Get_Skin_Snap_Indicators_For_Report_Photo_Base64")
        val getSkinSnapIndicatorsForReportPhotoBase64: GetSkinSnapIndicatorsForReportPhotoBase64ResponseModel,
        @SerializedName("Get_Skin_Snap_Indicators_For_Report_Status")
        val getSkinSnapIndicatorsForReportStatus: GetSkinSnapIndicatorsForReportStatusResponseModel,
        @SerializedName("Get_Subscription_Status_For_Ndbeauty_Transition")
        val getSubscriptionStatusForNdbeautyTransition: GetSubscriptionStatusForNdbeautyTransitionResponseModel,
        @SerializedName("Get_Tags_For_Before_After_Filter")
        val getTagsForBeforeAfterFilter: GetTagsForBeforeAfterFilterResponseModel,
        @SerializedName("Get_Tags_For_Community_Landing")
        val getTagsForCommunityLanding: GetTagsForCommunityLandingResponseModel,
        @SerializedName("Get_Tags_For_Community_Review")
        val getTagsForCommunityReview: GetTagsForCommunityReviewResponseModel,
        @SerializedName("Get_Tags_For_Hashtag")
        val getTagsForHashtag: GetTagsForHashtagResponseModel,
        @SerializedName("Get_Tags_For_Item_Type_Filter")
        val getTagsForItemTypeFilter: GetTagsForItemTypeFilterResponseModel,
        @SerializedName("Get_Tags_For_Product_Filter")
        val getTagsForProductFilter: GetTagsForProductFilterResponseModel,
        @SerializedName("Get_Tags_For_Seminar_Filter")
        val getTagsForSeminarFilter: GetTagsForSeminarFilterResponseModel,
        @SerializedName("Get_Tags_For_Treatment_Filter")
        val getTagsForTreatmentFilter: GetTagsForTreatmentFilterResponseModel,
        @SerializedName("Get_Term_And_Conditions_For_Item_Type")
        val getTermAndConditionsForItemType: GetTermAndConditionsForItemTypeResponseModel,
        @SerializedName("Get_Term_And_Conditions_For_Term_And_Condition")
        val getTermAndConditionsForTermAndCondition: GetTermAndConditionsForTermAndConditionResponseModel,
        @SerializedName("Get_Treatment_History_For_Treatment_V3")
        val getTreatmentHistoryForTreatmentV3: GetTreatmentHistoryForTreatmentV3ResponseModel,
        @SerializedName("Get_Treatment_Offers_For_Login")
        val getTreatmentOffersForLogin: GetTreatmentOffersForLoginResponseModel,
        @SerializedName("Get_Treatment_Shop_List_For_Free_Treatment")
        val getTreatmentShopListForFreeTreatment: GetTreatmentShopListForFreeTreatmentResponseModel,
        @SerializedName("Get_Treatment_Time_Slots_For_Cross_Sell_Offer")
        val getTreatmentTimeSlotsForCrossSellOffer: GetTreatmentTimeSlotsForCrossSellOfferResponseModel,
        @SerializedName("Get_Treatment_Time_Slots_For_Free_Treatment")
        val getTreatmentTimeSlotsForFreeTreatment: GetTreatmentTimeSlotsForFreeTreatmentResponseModel,
        @SerializedName("Get_Treatment_Time_Slots_For_Treatment_Zone_V3")
        val getTreatmentTimeSlotsForTreatmentZoneV3: GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel,
        @SerializedName("Get_Treatments_For_Treatment_Booking_V3")
        val getTreatmentsForTreatmentBookingV3: GetTreatmentsForTreatmentBookingV3ResponseModel,
        @SerializedName("Get_Treatments_For_Treatment_Brand_V3")
        val getTreatmentsForTreatmentBrandV3: GetTreatmentsForTreatmentBrandV3ResponseModel,
        @SerializedName("Get_Treatments_For_Treatment_Reservation_V3")
        val getTreatmentsForTreatmentReservationV3: GetTreatmentsForTreatmentReservationV3ResponseModel,
        @SerializedName("Get_Treatments_For_Treatment_Shop_V3")
        val getTreatmentsForTreatmentShopV3: GetTreatmentsForTreatmentShopV3ResponseModel,
        @SerializedName("Get_Verify_SMS_Verification_Code_Result_For_Login")
        val getVerifySMSVerificationCodeResultForLogin: GetVerifySMSVerificationCodeResultForLoginResponseModel,
        @SerializedName("Get_Vouchers_For_Retention_Zone")
        val getVouchersForRetentionZone: GetVouchersForRetentionZoneResponseModel,
        @SerializedName("Get_Vouchers_For_Shopping_Cart")
        val getVouchersForShoppingCart: GetVouchersForShoppingCartResponseModel,
        @SerializedName("Get_Work_Order_For_Completed_Order_V3")
        val getWorkOrderForCompletedOrderV3: GetWorkOrderForCompletedOrderV3ResponseModel,
        @SerializedName("Get_Work_Order_For_Treatment_Booking_V3")
        val getWorkOrderForTreatmentBookingV3: GetWorkOrderForTreatmentBookingV3ResponseModel,
        @SerializedName("Save_Access_Log_For_User_Click")
        val saveAccessLogForUserClick: SaveAccessLogForUserClickResponseModel,
        @SerializedName("Save_Bookings_For_B2b_Ebooking_Cancel")
        val saveBookingsForB2bEbookingCancel: SaveBookingsForB2bEbookingCancelResponseModel,
        @SerializedName("Save_Bookings_For_Cross_Sell_Offer_Create")
        val saveBookingsForCrossSellOfferCreate: SaveBookingsForCrossSellOfferCreateResponseModel,
        @SerializedName("Save_Comment_For_Post_Comment")
        val saveCommentForPostComment: SaveCommentForPostCommentResponseModel,
        @SerializedName("Save_Credit_Card_For_Change_Default_Credit_Card")
        val saveCreditCardForChangeDefaultCreditCard: SaveCreditCardForChangeDefaultCreditCardResponseModel,
        @SerializedName("Save_Credit_Card_For_Delete_Credit_Card")
        val saveCreditCardForDeleteCreditCard: SaveCreditCardForDeleteCreditCardResponseModel,
        @SerializedName("Save_Delivery_Order_For_Update_Delivery_Method")
        val saveDeliveryOrderForUpdateDeliveryMethod: SaveDeliveryOrderForUpdateDeliveryMethodResponseModel,
        @SerializedName("Save_Inbody_Indicator_For_Inbody_Band_Sleep_Data")
        val saveInbodyIndicatorForInbodyBandSleepData: SaveInbodyIndicatorForInbodyBandSleepDataResponseModel,
        @SerializedName("Save_Inbox_For_Delete_Inbox")
        val saveInboxForDeleteInbox: SaveInboxForDeleteInboxResponseModel,
        @SerializedName("Save_Inbox_For_Member_Treatment_Approval")
        val saveInboxForMemberTreatmentApproval: SaveInboxForMemberTreatmentApprovalResponseModel,
        @SerializedName("Save_Inbox_For_Update_Inbox_As_Read")
        val saveInboxForUpdateInboxAsRead: SaveInboxForUpdateInboxAsReadResponseModel,
        @SerializedName("Save_Invoice_For_Payment_Gateway_Notify")
        val saveInvoiceForPaymentGatewayNotify: SaveInvoiceForPaymentGatewayNotifyResponseModel,
        @SerializedName("Save_Item_Type_Member_Redeem_For_Campaign")
        val saveItemTypeMemberRedeemForCampaign: SaveItemTypeMemberRedeemForCampaignResponseModel,
        @SerializedName("Save_Item_Type_Member_Redeem_For_Ecsat")
        val saveItemTypeMemberRedeemForEcsat: SaveItemTypeMemberRedeemForEcsatResponseModel,
        @SerializedName("Save_Item_Type_Member_Redeem_H2t_For_Acb_Sampling")
        val saveItemTypeMemberRedeemH2tForAcbSampling: SaveItemTypeMemberRedeemH2tForAcbSamplingResponseModel,
        @SerializedName("Save_Item_Type_Member_Review_For_Product")
        val saveItemTypeMemberReviewForProduct: SaveItemTypeMemberReviewForProductResponseModel,
        @SerializedName("Save_Item_Types_For_Seminar_Cancellation")
        val saveItemTypesForSeminarCancellation: SaveItemTypesForSeminarCancellationResponseModel,
        @SerializedName("Save_Item_Types_For_Seminar_Confirmation")
        val saveItemTypesForSeminarConfirmation: SaveItemTypesForSeminarConfirmationResponseModel,
        @SerializedName("Save_Login_For_Add_Facebook_Login")
        val saveLoginForAddFacebookLogin: SaveLoginForAddFacebookLoginResponseModel,
        @SerializedName("Save_Login_For_Add_Social_Platform_Login")
        val saveLoginForAddSocialPlatformLogin: SaveLoginForAddSocialPlatformLoginResponseModel,
        @SerializedName("Save_Login_For_Change_Password")
        val saveLoginForChangePassword: SaveLoginForChangePasswordResponseModel,
        @SerializedName("Save_Login_For_Complete_Registration")
        val saveLoginForCompleteRegistration: SaveLoginForCompleteRegistrationResponseModel,
        @SerializedName("Save_Login_For_Process_Registration")
        val saveLoginForProcessRegistration: SaveLoginForProcessRegistrationResponseModel,
        @SerializedName("Save_Login_For_Register_Mobile_No")
        val saveLoginForRegisterMobileNo: SaveLoginForRegisterMobileNoResponseModel,
        @SerializedName("Save_Login_For_Registration")
        val saveLoginForRegistration: SaveLoginForRegistrationResponseModel,
        @SerializedName("Save_Login_For_Reset_Password")
        val saveLoginForResetPassword: SaveLoginForResetPasswordResponseModel,
        @SerializedName("Save_Member_Action_For_Member_Action")
        val saveMemberActionForMemberAction: SaveMemberActionForMemberActionResponseModel,
        @SerializedName("Save_Member_Address_For_Profile")
        val saveMemberAddressForProfile: SaveMemberAddressForProfileResponseModel,
        @SerializedName("Save_Member_Community_Channel_Assocs_For_Follow")
        val saveMemberCommunityChannelAssocsForFollow: SaveMemberCommunityChannelAssocsForFollowResponseModel,
        @SerializedName("Save_Member_Content_Assocs_For_Wish_List")
        val saveMemberContentAssocsForWishList: SaveMemberContentAssocsForWishListResponseModel,
        @SerializedName("Save_Member_Contract_Address_For_Change_Subscription_Delivery_Address")
        val saveMemberContractAddressForChangeSubscriptionDeliveryAddress: SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponseModel,
        @SerializedName("Save_Member_Contract_Dtl_For_Cancel_Subscription")
        val saveMemberContractDtlForCancelSubscription: SaveMemberContractDtlForCancelSubscriptionResponseModel,
        @SerializedName("Save_Member_Contract_Dtl_For_Change_Subscription_Plan")
        val saveMemberContractDtlForChangeSubscriptionPlan: SaveMemberContractDtlForChangeSubscriptionPlanResponseModel,
        @SerializedName("Save_Member_Contract_Dtl_For_Revoke_Cancelled_Subscription")
        val saveMemberContractDtlForRevokeCancelledSubscription: SaveMemberContractDtlForRevokeCancelledSubscriptionResponseModel,
        @SerializedName("Save_Member_Contract_For_Subscription_Transition")
        val saveMemberContractForSubscriptionTransition: SaveMemberContractForSubscriptionTransitionResponseModel,
        @SerializedName("Save_Member_Contract_For_Voucher_Update")
        val saveMemberContractForVoucherUpdate: SaveMemberContractForVoucherUpdateResponseModel,
        @SerializedName("Save_Member_For_Booking_Consent_Form")
        val saveMemberForBookingConsentForm: SaveMemberForBookingConsentFormResponseModel,
        @SerializedName("Save_Member_For_Registration_And_Treatment_Booking_V3")
        val saveMemberForRegistrationAndTreatmentBookingV3: SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel,
        @SerializedName("Save_Member_For_Update_Profile")
        val saveMemberForUpdateProfile: SaveMemberForUpdateProfileResponseModel,
        @SerializedName("Save_Member_For_Update_Profile_Image")
        val saveMemberForUpdateProfileImage: SaveMemberForUpdateProfileImageResponseModel,
        @SerializedName("Save_Member_Form_For_Submit_Form")
        val saveMemberFormForSubmitForm: SaveMemberFormForSubmitFormResponseModel,
        @SerializedName("Save_Member_Item_Type_Assocs_For_Wish_List")
        val saveMemberItemTypeAssocsForWishList: SaveMemberItemTypeAssocsForWishListResponseModel,
        @SerializedName("Save_Member_Map_For_Online_Consent_Form")
        val saveMemberMapForOnlineConsentForm: SaveMemberMapForOnlineConsentFormResponseModel,
        @SerializedName("Save_Member_Offer_For_Cross_Sell_Offer_Greeting")
        val saveMemberOfferForCrossSellOfferGreeting: SaveMemberOfferForCrossSellOfferGreetingResponseModel,
        @SerializedName("Save_Member_Offer_For_Treatment_Affiliate_Free_Treatment")
        val saveMemberOfferForTreatmentAffiliateFreeTreatment: SaveMemberOfferForTreatmentAffiliateFreeTreatmentResponseModel,
        @SerializedName("Save_Member_Term_And_Condition")
        val saveMemberTermAndCondition: SaveMemberTermAndConditionResponseModel,
        @SerializedName("Save_Member_Treatment_For_Booking_V3")
        val saveMemberTreatmentForBookingV3: SaveMemberTreatmentForBookingV3ResponseModel,
        @SerializedName("Save_Member_Treatment_For_Cancel_Booking_V3")
        val saveMemberTreatmentForCancelBookingV3: SaveMemberTreatmentForCancelBookingV3ResponseModel,
        @SerializedName("Save_Member_Treatment_For_Operator")
        val saveMemberTreatmentForOperator: SaveMemberTreatmentForOperatorResponseModel,
        @SerializedName("Save_Member_Treatment_For_Rebooking_V3")
        val saveMemberTreatmentForRebookingV3: SaveMemberTreatmentForRebookingV3ResponseModel,
        @SerializedName("Save_Push_Notification_Device_Token_For_Logout")
        val savePushNotificationDeviceTokenForLogout: SavePushNotificationDeviceTokenForLogoutResponseModel,
        @SerializedName("Save_Push_Notification_Device_Token_For_Update_Token_Identify")
        val savePushNotificationDeviceTokenForUpdateTokenIdentify: SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponseModel,
        @SerializedName("Save_Request_Gift_Redeems_For_Affiliate")
        val saveRequestGiftRedeemsForAffiliate: SaveRequestGiftRedeemsForAffiliateResponseModel,
        @SerializedName("Save_Shopping_Cart_Address_For_Update_Delivery_Info")
        val saveShoppingCartAddressForUpdateDeliveryInfo: SaveShoppingCartAddressForUpdateDeliveryInfoResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Campaign_Check_Out")
        val saveShoppingCartForCampaignCheckOut: SaveShoppingCartForCampaignCheckOutResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Campaign_Item_Update")
        val saveShoppingCartForCampaignItemUpdate: SaveShoppingCartForCampaignItemUpdateResponseModel,
        @SerializedName("Save_Shopping_Cart_For_External_Skin_Snap_Item_Update")
        val saveShoppingCartForExternalSkinSnapItemUpdate: SaveShoppingCartForExternalSkinSnapItemUpdateResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Item_Update")
        val saveShoppingCartForItemUpdate: SaveShoppingCartForItemUpdateResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Merge_Shopping_Cart")
        val saveShoppingCartForMergeShoppingCart: SaveShoppingCartForMergeShoppingCartResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Product_Check_Out")
        val saveShoppingCartForProductCheckOut: SaveShoppingCartForProductCheckOutResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Subscription_Check_Out")
        val saveShoppingCartForSubscriptionCheckOut: SaveShoppingCartForSubscriptionCheckOutResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Subscription_Item_Update")
        val saveShoppingCartForSubscriptionItemUpdate: SaveShoppingCartForSubscriptionItemUpdateResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Treatment_Check_Out_For_Two_Step")
        val saveShoppingCartForTreatmentCheckOutForTwoStep: SaveShoppingCartForTreatmentCheckOutForTwoStepResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Treatment_Check_Out_V3")
        val saveShoppingCartForTreatmentCheckOutV3: SaveShoppingCartForTreatmentCheckOutV3ResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Treatment_Check_Out_With_Register_V3")
        val saveShoppingCartForTreatmentCheckOutWithRegisterV3: SaveShoppingCartForTreatmentCheckOutWithRegisterV3ResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Treatment_Item_Update")
        val saveShoppingCartForTreatmentItemUpdate: SaveShoppingCartForTreatmentItemUpdateResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Update_Member_Referral_Code")
        val saveShoppingCartForUpdateMemberReferralCode: SaveShoppingCartForUpdateMemberReferralCodeResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Update_Referral_Code")
        val saveShoppingCartForUpdateReferralCode: SaveShoppingCartForUpdateReferralCodeResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Update_Staff_Id")
        val saveShoppingCartForUpdateStaffId: SaveShoppingCartForUpdateStaffIdResponseModel,
        @SerializedName("Save_Shopping_Cart_For_Voucher_Update")
        val saveShoppingCartForVoucherUpdate: SaveShoppingCartForVoucherUpdateResponseModel,
        @SerializedName("Save_Shopping_Cart_Promotion_Code_For_Update_Promotion_Code")
        val saveShoppingCartPromotionCodeForUpdatePromotionCode: SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel,
        @SerializedName("Save_Skin_Snap_For_Photo_Upload")
        val saveSkinSnapForPhotoUpload: SaveSkinSnapForPhotoUploadResponseModel,
        @SerializedName("Save_Skin_Snap_For_Report_Request_With_Login_Register")
        val saveSkinSnapForReportRequestWithLoginRegister: SaveSkinSnapForReportRequestWithLoginRegisterResponseModel,
        @SerializedName("Save_Skin_Snap_Indicator_For_Report_Update")
        val saveSkinSnapIndicatorForReportUpdate: SaveSkinSnapIndicatorForReportUpdateResponseModel,
        @SerializedName("Save_Skin_Snap_Indicator_For_Upload_Message")
        val saveSkinSnapIndicatorForUploadMessage: SaveSkinSnapIndicatorForUploadMessageResponseModel,
        @SerializedName("Save_Utm_Tracking_For_Access")
        val saveUtmTrackingForAccess: SaveUtmTrackingForAccessResponseModel
) : BaseResponseModel()

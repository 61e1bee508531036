/*
 * Maps an untyped response result to one typed response model per server call. Every object here
 * is a stateless singleton that implements the function type (Any?) -> T, and its invoke casts the
 * argument to ResponseResultResponseModel and returns the one property named after that call.
 * Because each object is a plain function value, a caller can pass the object itself wherever a
 * lambda of that shape is wanted, and all callers share one instance with nothing to set up or
 * reset. No object depends on another, and no call order matters.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.*

/*
 * Each object reads its own call's result out of the response_result envelope that ApiClientV2
 * emits, as ApiManager's map helpers expect; they add no checks of their own.
 */

internal object AccessTokenForLoginSelector : (Any?) -> GetAccessTokenForLoginResponseModel {
    // The `as` cast is unconditional. An argument of any other class makes invoke throw
    // ClassCastException, and a null argument throws as well, because the target type is non-null.
    // So a caller must pass the envelope itself, never a payload that has already been unwrapped.
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getAccessTokenForLogin
}

/**
 * Reads getAffiliateFaqsForAffiliate. Like every object here it is internal, so only code in the
 * same module can pass it around.
 */
internal object AffiliateFaqsForAffiliateSelector : (Any?) -> GetAffiliateFaqsForAffiliateResponseModel {
    /**
     * Example: given an envelope whose getAffiliateFaqsForAffiliate holds model F, invoke returns
     * F, and every other property of the envelope is ignored.
     */
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getAffiliateFaqsForAffiliate
}

/**
 * The return type is fixed by the function-type supertype, so changing the model class means
 * changing the supertype and the property read together.
 */
internal object AppPageSectionsForAppPageSelector : (Any?) -> GetAppPageSectionsForAppPageResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getAppPageSectionsForAppPage
}

/**
 * The suffix differs from the Selector objects above, but the behaviour is the same: cast, then
 * read getDeliveryMethodsForShoppingCart.
 */
internal object DeliveryMethodsGetter : (Any?) -> GetDeliveryMethodsForShoppingCartResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getDeliveryMethodsForShoppingCart
}

/**
 * Reads the delivery methods for a change of subscription delivery address, a different property
 * from the shopping-cart reader above. The two objects are not interchangeable, since their return
 * types differ.
 */
internal object DeliveryMethodsForChangeSubscriptionMapper : (Any?) -> GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getDeliveryMethodsForChangeSubscriptionDeliveryAddress
}

/**
 * Reads getDistricts and takes nothing beyond the envelope, so any filtering of districts has to
 * happen in the caller.
 */
internal object DistrictsGetter : (Any?) -> GetDistrictsResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getDistricts
}

internal object FiltersForFilterListGetter : (Any?) -> GetFiltersForFilterListResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getFiltersForFilterList
}

/**
 * Reads the form definition for filling a form. The submission result is read separately by
 * SubmitFormGetter further down.
 */
internal object FormForFillFormGetter : (Any?) -> GetFormForFillFormResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getFormForFillForm
}

internal object GiftCatsForAffiliateGetter : (Any?) -> GetGiftCatsForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getGiftCatsForAffiliate
}

/**
 * Reads getGiftForAffiliateGiftDetail, which is a distinct property with its own model type from
 * the one GiftsForAffiliateGiftListExtractor reads.
 */
internal object GetGiftForAffiliateGiftDetailExtractor : (Any?) -> GetGiftForAffiliateGiftDetailResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getGiftForAffiliateGiftDetail
}

/**
 * Reads getGiftInventoriesForAffiliate. The object has no fields, so callers on different threads
 * share it without any coordination.
 */
internal object GetGiftInventoriesForAffiliateExtractor : (Any?) -> GetGiftInventoriesForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getGiftInventoriesForAffiliate
}

internal object GetGiftRedeemPeriodsForAffiliateExtractor : (Any?) -> GetGiftRedeemPeriodsForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getGiftRedeemPeriodsForAffiliate
}

internal object GiftsForAffiliateGiftListExtractor : (Any?) -> GetGiftsForAffiliateGiftListResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getGiftsForAffiliateGiftList
}

/**
 * Each inbox object reads its own property of the same envelope, so the detail, unread-count and
 * list results are not derived from one another here.
 */
internal object InboxForInboxDetailExtractor : (Any?) -> GetInboxForInboxDetailResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInboxForInboxDetail
}

/**
 * Returns getInboxForUnreadCount unchanged; no count is computed or defaulted in this object.
 */
internal object InboxForUnreadCountExtractor : (Any?) -> GetInboxForUnreadCountResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInboxForUnreadCount
}

internal object InboxesForInboxListMapper : (Any?) -> GetInboxesForInboxListResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInboxesForInboxList
}

/**
 * Reads the invoice for the invoice-history detail. The objects after it read sibling invoice
 * properties, and each must stay paired with its own property name.
 */
internal object InvoiceForInvoiceHistoryDetailMapper : (Any?) -> GetInvoiceForInvoiceHistoryDetailResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInvoiceForInvoiceHistoryDetail
}

internal object InvoiceForPaymentStatusMapper : (Any?) -> GetInvoiceForPaymentStatusResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInvoiceForPaymentStatus
}

/**
 * Returns getInvoiceForRetentionZonePriceSummary as the envelope holds it, with no totals
 * recomputed.
 */
internal object RetentionZonePriceSummaryGetter : (Any?) -> GetInvoiceForRetentionZonePriceSummaryResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInvoiceForRetentionZonePriceSummary
}

internal object TreatmentHistoryDetailInvoiceGetter : (Any?) -> GetInvoiceForTreatmentHistoryDetailResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInvoiceForTreatmentHistoryDetail
}

/**
 * Reads the plural invoice-history property, which is distinct from the single invoice read by
 * InvoiceForInvoiceHistoryDetailMapper.
 */
internal object InvoiceHistoryInvoicesGetter : (Any?) -> GetInvoicesForInvoiceHistoryResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInvoicesForInvoiceHistory
}

internal object TreatmentHistoryInvoicesGetter : (Any?) -> GetInvoicesForTreatmentHistoryResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getInvoicesForTreatmentHistory
}

/**
 * Starts the item-type readers, each for a different screen. Every one reads a separate property,
 * and no object here reads another's property.
 */
internal object ItemTypeForProductDetailGetter : (Any?) -> GetItemTypeForProductDetailResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypeForProductDetail
}

internal object ItemTypeForSeminarConfirmationGetter : (Any?) -> GetItemTypeForSeminarConfirmationResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypeForSeminarConfirmation
}

internal object ItemTypeForSeminarDetailSelector : (Any?) -> GetItemTypeForSeminarDetailResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypeForSeminarDetail
}

/**
 * Reads getItemTypeForSubscriptionDetail. An envelope of the wrong class fails at the cast, before
 * the property is touched.
 */
internal object ItemTypeForSubscriptionDetailSelector : (Any?) -> GetItemTypeForSubscriptionDetailResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypeForSubscriptionDetail
}

internal object ItemTypeForTreatmentCampaignSelector : (Any?) -> GetItemTypeForTreatmentCampaignResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypeForTreatmentCampaign
}

/**
 * Reads getItemTypeLeafsForTreatment; the spelling is the property's own and must match it
 * exactly.
 */
internal object GetItemTypeLeafsForTreatmentExtractor : (Any?) -> GetItemTypeLeafsForTreatmentResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypeLeafsForTreatment
}

internal object GetItemTypeMemberReviewsForProductExtractor : (Any?) -> GetItemTypeMemberReviewsForProductResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypeMemberReviewsForProduct
}

/**
 * Reads the autocomplete item types. The object keeps nothing between calls, so each invoke
 * reflects only the envelope passed in and nothing is cached from earlier suggestions.
 */
internal object GetItemTypesForAutocompleteExtractor : (Any?) -> GetItemTypesForAutocompleteResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypesForAutocomplete
}

internal object BeforeAfterItemTypesGetter : (Any?) -> GetItemTypesForBeforeAfterListResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getItemTypesForBeforeAfterList
}

/**
 * Reads getMemberFormsForEcsatFormList and returns the model type named in the supertype.
 */
internal object MemberFormsForEcsatFormListGetter : (Any?) -> GetMemberFormsForEcsatFormListResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberFormsForEcsatFormList
}

internal object MemberOffersForCampaignOfferGetter : (Any?) -> GetMemberOffersForCampaignOfferResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberOffersForCampaignOffer
}

internal object GetMemberOffersForInstantCrossSellOfferExtractor : (Any?) -> GetMemberOffersForInstantCrossSellOfferResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberOffersForInstantCrossSellOffer
}

/**
 * Reads the treatment-affiliate offers. The three member-offer objects read three different
 * properties, even though their models share a naming pattern.
 */
internal object GetMemberOffersForTreatmentAffiliateOfferExtractor : (Any?) -> GetMemberOffersForTreatmentAffiliateOfferResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberOffersForTreatmentAffiliateOffer
}

internal object MemberPointBalanceTotalForAffiliateExtractor : (Any?) -> GetMemberPointBalanceTotalForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberPointBalanceTotalForAffiliate
}

internal object MemberPointBalancesForAffiliateExtractor : (Any?) -> GetMemberPointBalancesForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberPointBalancesForAffiliate
}

/**
 * Reads the affiliate point histories. The balance total, the balances and the histories each come
 * from their own property.
 */
internal object MemberPointHistoriesForAffiliateExtractor : (Any?) -> GetMemberPointHistoriesForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberPointHistoriesForAffiliate
}

/**
 * Reads getMemberReferralsForAffiliate; the short object name does not change which property is
 * read.
 */
internal object ReferralsMapper : (Any?) -> GetMemberReferralsForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberReferralsForAffiliate
}

internal object TermAndConditionsMapper : (Any?) -> GetMemberTermAndConditionsResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberTermAndConditions
}

/**
 * Reads getMemberTreatmentForOperator and returns that model directly.
 */
internal object TreatmentForOperatorMapper : (Any?) -> GetMemberTreatmentForOperatorResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberTreatmentForOperator
}

internal object MemberTreatmentMemberCourseGetter : (Any?) -> GetMemberTreatmentMemberCourseForMemberTreatmentResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMemberTreatmentMemberCourseForMemberTreatment
}

/**
 * Reads the sitemap menus. As with every object here, invoke does one cast and one property read
 * and nothing more.
 */
internal object SitemapMenusGetter : (Any?) -> GetMenusForSitemapResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMenusForSitemap
}

internal object SeedLandingMissionsGetter : (Any?) -> GetMissionsForSeedLandingResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getMissionsForSeedLanding
}

internal object PaymentMethodsForPaymentGetter : (Any?) -> GetPaymentMethodsForPaymentResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getPaymentMethodsForPayment
}

/**
 * Reads the RSA public-key result for login. This object only forwards the model, and any handling
 * of the key is left to its caller.
 */
internal object PublicKeyRsaForLoginGetter : (Any?) -> GetPublicKeyRsaForLoginResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getPublicKeyRsaForLogin
}

internal object RequestGiftRedeemStatusesForAffiliateGetter : (Any?) -> GetRequestGiftRedeemStatusesForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getRequestGiftRedeemStatusesForAffiliate
}

internal object ShareContentForTreatmentAffiliateSelector : (Any?) -> GetShareContentForTreatmentAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShareContentForTreatmentAffiliate
}

/**
 * Reads the affiliate share-URL result as it stands; no link is built or encoded here.
 */
internal object ShareUrlForAffiliateSelector : (Any?) -> GetShareUrlForAffiliateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShareUrlForAffiliate
}

internal object ShoppingCartForCampaignSelector : (Any?) -> GetShoppingCartForCampaignResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShoppingCartForCampaign
}

/**
 * Reads the product shopping-cart result. Each of the neighbouring shopping-cart objects reads a
 * separate property for its own flow.
 */
internal object GetShoppingCartForProductExtractor : (Any?) -> GetShoppingCartForProductResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShoppingCartForProduct
}

internal object GetShoppingCartForSubscriptionExtractor : (Any?) -> GetShoppingCartForSubscriptionResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShoppingCartForSubscription
}

internal object ShoppingCartForTreatmentGetter : (Any?) -> GetShoppingCartForTreatmentResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShoppingCartForTreatment
}

/**
 * The item count comes straight from getShoppingCartItemCountForProduct; nothing is summed here.
 */
internal object ProductCartItemCountGetter : (Any?) -> GetShoppingCartItemCountForProductResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShoppingCartItemCountForProduct
}

internal object ShoppingCartListGetter : (Any?) -> GetShoppingCartsForShoppingCartListResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShoppingCartsForShoppingCartList
}

/**
 * Reads the shortened-URL result; no shortening happens in this object.
 */
internal object ShortenUrlForActualUrlGetter : (Any?) -> GetShortenUrlForActualUrlResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getShortenUrlForActualUrl
}

internal object SkinAttrsForImageGetter : (Any?) -> GetSkinAttrsForImageResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).getSkinAttrsForImage
}

/**
 * From here on the objects read save... properties, but they work exactly like the get... readers
 * above: one cast, then one property read.
 */
internal object SaveLoginForChangePasswordExtractor : (Any?) -> SaveLoginForChangePasswordResponseModel {
    /**
     * Example: with an envelope whose saveLoginForChangePassword holds result R, invoke returns R.
     * Passing the bare R instead of its envelope fails at the cast.
     */
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveLoginForChangePassword
}

internal object SaveLoginForCompleteRegistrationExtractor : (Any?) -> SaveLoginForCompleteRegistrationResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveLoginForCompleteRegistration
}

internal object SaveLoginForProcessRegistrationExtractor : (Any?) -> SaveLoginForProcessRegistrationResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveLoginForProcessRegistration
}

internal object SaveLoginForRegisterMobileNoExtractor : (Any?) -> SaveLoginForRegisterMobileNoResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveLoginForRegisterMobileNo
}

/**
 * Reads saveLoginForRegistration. Each of the login-save results near it sits in its own property.
 */
internal object SaveLoginForRegistrationExtractor : (Any?) -> SaveLoginForRegistrationResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveLoginForRegistration
}

internal object SaveLoginForResetPasswordResponseMapper : (Any?) -> SaveLoginForResetPasswordResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveLoginForResetPassword
}

/**
 * Reads the member-action save result. The object records nothing itself; it only reads the reply.
 */
internal object SaveMemberActionForMemberActionResponseMapper : (Any?) -> SaveMemberActionForMemberActionResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberActionForMemberAction
}

internal object SaveMemberAddressForProfileResponseMapper : (Any?) -> SaveMemberAddressForProfileResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberAddressForProfile
}

internal object CommunityChannelAssocsFollowSaver : (Any?) -> SaveMemberCommunityChannelAssocsForFollowResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberCommunityChannelAssocsForFollow
}

/**
 * Reads saveMemberContentAssocsForWishList. WishListAssocsGetter below reads a different property,
 * saveMemberItemTypeAssocsForWishList.
 */
internal object WishListContentAssocsSaver : (Any?) -> SaveMemberContentAssocsForWishListResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberContentAssocsForWishList
}

internal object SubscriptionDeliveryAddressSaver : (Any?) -> SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberContractAddressForChangeSubscriptionDeliveryAddress
}

/**
 * The three contract-detail objects here differ only in which saveMemberContractDtl property they
 * read.
 */
internal object SaveMemberContractDtlForCancelSubscriptionGetter : (Any?) -> SaveMemberContractDtlForCancelSubscriptionResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberContractDtlForCancelSubscription
}

internal object SaveMemberContractDtlForChangeSubscriptionPlanGetter : (Any?) -> SaveMemberContractDtlForChangeSubscriptionPlanResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberContractDtlForChangeSubscriptionPlan
}

internal object SaveMemberContractDtlForRevokeCancelledSubscriptionGetter : (Any?) -> SaveMemberContractDtlForRevokeCancelledSubscriptionResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberContractDtlForRevokeCancelledSubscription
}

/**
 * Reads the voucher-update contract save result.
 */
internal object SaveMemberContractForVoucherUpdateSelector : (Any?) -> SaveMemberContractForVoucherUpdateResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberContractForVoucherUpdate
}

internal object SaveMemberForBookingConsentFormSelector : (Any?) -> SaveMemberForBookingConsentFormResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberForBookingConsentForm
}

/**
 * Reads saveMemberForRegistrationAndTreatmentBookingV3. The V3 suffix is part of the property name
 * and must match it.
 */
internal object SaveMemberForRegistrationAndTreatmentBookingV3Extractor : (Any?) -> SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberForRegistrationAndTreatmentBookingV3
}

internal object SaveMemberForUpdateProfileExtractor : (Any?) -> SaveMemberForUpdateProfileResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberForUpdateProfile
}

internal object SaveMemberForUpdateProfileImageExtractor : (Any?) -> SaveMemberForUpdateProfileImageResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberForUpdateProfileImage
}

/**
 * Reads saveMemberFormForSubmitForm, the submission counterpart of what FormForFillFormGetter
 * reads.
 */
internal object SubmitFormGetter : (Any?) -> SaveMemberFormForSubmitFormResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberFormForSubmitForm
}

internal object WishListAssocsGetter : (Any?) -> SaveMemberItemTypeAssocsForWishListResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberItemTypeAssocsForWishList
}

/**
 * Reads the online consent form save result from saveMemberMapForOnlineConsentForm.
 */
internal object OnlineConsentFormMapGetter : (Any?) -> SaveMemberMapForOnlineConsentFormResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberMapForOnlineConsentForm
}

internal object SaveMemberOfferForCrossSellOfferGreetingGetter : (Any?) -> SaveMemberOfferForCrossSellOfferGreetingResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberOfferForCrossSellOfferGreeting
}

/**
 * Reads saveMemberOfferForTreatmentAffiliateFreeTreatment.
 */
internal object SaveMemberOfferForTreatmentAffiliateFreeTreatmentGetter : (Any?) -> SaveMemberOfferForTreatmentAffiliateFreeTreatmentResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberOfferForTreatmentAffiliateFreeTreatment
}

internal object SaveMemberTermAndConditionExtractor : (Any?) -> SaveMemberTermAndConditionResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberTermAndCondition
}

/**
 * Reads the V3 treatment booking save result. The cancel result is read by the next object from
 * its own property.
 */
internal object SaveMemberTreatmentForBookingV3Extractor : (Any?) -> SaveMemberTreatmentForBookingV3ResponseModel {
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberTreatmentForBookingV3
}

/**
 * Reads saveMemberTreatmentForCancelBookingV3.
 */
internal object SaveMemberTreatmentForCancelBookingV3Extractor : (Any?) -> SaveMemberTreatmentForCancelBookingV3ResponseModel {
    /**
     * Like every invoke here, there is no fallback: the result is exactly this property's value
     * for the envelope passed in.
     */
    override fun invoke(responseResult: Any?) = (responseResult as ResponseResultResponseModel).saveMemberTreatmentForCancelBookingV3
}

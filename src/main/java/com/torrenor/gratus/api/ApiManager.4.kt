package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetAccessTokenForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetAffiliateFaqsForAffiliateRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAccessTokenForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetAffiliateFaqsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetAppVersionForAppUpdateResponseModel
import com.torrenor.gratus.api.model.response.GetAuthorizationCodeForLoginChatbotResponseModel
import com.torrenor.gratus.api.model.response.GetAuthorizationCodeForLoginEcshopResponseModel
import com.torrenor.gratus.api.model.response.GetAuthorizationCodeForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetBizUnitLocsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetBrandsForTreatmentRecommendationV3ResponseModel
import com.torrenor.gratus.api.model.response.GetCampaignForMemberAccessResponseModel
import com.torrenor.gratus.api.model.response.GetCommentsForCommunityResponseModel
import com.torrenor.gratus.api.model.response.GetCommunityChannelsForChannelResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeForTreatmentCampaignResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeLeafsForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeMemberReviewsForProductResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForAutocompleteResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForBeforeAfterListResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForCrossSellOfferResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForFreeTrialResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForMemberWishListResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForProductListResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForQuickSearchResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForProductResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForSubscriptionResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartItemCountForProductResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartsForShoppingCartListResponseModel
import com.torrenor.gratus.api.model.response.GetShortenUrlForActualUrlResponseModel
import com.torrenor.gratus.api.model.response.GetSkinAttrsForImageResponseModel
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForAllReportListResponseModel
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForPhotoCheckingResponseModel
import com.torrenor.gratus.api.model.response.SaveInvoiceForPaymentGatewayNotifyResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypeMemberRedeemForCampaignResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypeMemberRedeemForEcsatResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypeMemberRedeemH2tForAcbSamplingResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypeMemberReviewForProductResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypesForSeminarCancellationResponseModel
import com.torrenor.gratus.api.model.response.SaveItemTypesForSeminarConfirmationResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForAddFacebookLoginResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForAddSocialPlatformLoginResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForChangePasswordResponseModel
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

import io.reactivex.Observable

/**
 * Wraps ApiClientV2 so each endpoint returns an Observable of its own response model instead of
 * the raw value the client emits. The selector given to each call decides how that raw value
 * becomes the model; this class only applies it and fixes the static type.
 */
class ApiManager(private val apiClient: ApiClientV2) {

    /**
     * Each castTo helper runs the given mapper on the value and then casts the result to one
     * response model with an unchecked `as`. That cast is the only type check on the mapper's
     * output. If the mapper returns another type, this throws ClassCastException. If it returns
     * null, the cast to a non-null type throws as well, so a helper never returns null. The mapper
     * must therefore yield exactly the model named in the helper or a subclass of it; a class with
     * the same fields but a different type still fails. All the helpers below follow this rule,
     * each for its own model.
     */
    private fun castToGetAppPageSectionsForAppPage(mapper: (Any?) -> Any?, value: Any?):
            GetAppPageSectionsForAppPageResponseModel
                    =
            mapper(value) as GetAppPageSectionsForAppPageResponseModel

    private fun castToGetItemTypeForTreatmentCampaign(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypeForTreatmentCampaignResponseModel
                    =
            mapper(value) as GetItemTypeForTreatmentCampaignResponseModel

    private fun castToGetShoppingCartForCampaign(mapper: (Any?) -> Any?, value: Any?):
            GetShoppingCartForCampaignResponseModel
                    =
            mapper(value) as GetShoppingCartForCampaignResponseModel

    private fun castToSaveInvoiceForPaymentGatewayNotify(mapper: (Any?) -> Any?, value: Any?):
            SaveInvoiceForPaymentGatewayNotifyResponseModel
                    =
            mapper(value) as SaveInvoiceForPaymentGatewayNotifyResponseModel

    private fun castToSaveShoppingCartForTreatmentCheckOutV3(mapper: (Any?) -> Any?, value: Any?):
            SaveShoppingCartForTreatmentCheckOutV3ResponseModel
                    =
            mapper(value) as SaveShoppingCartForTreatmentCheckOutV3ResponseModel

    private fun castToGetAppVersionForAppUpdate(mapper: (Any?) -> Any?, value: Any?):
            GetAppVersionForAppUpdateResponseModel
                    =
            mapper(value) as GetAppVersionForAppUpdateResponseModel

    private fun castToGetItemTypeLeafsForTreatment(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypeLeafsForTreatmentResponseModel
                    =
            mapper(value) as GetItemTypeLeafsForTreatmentResponseModel

    private fun castToGetShoppingCartForProduct(mapper: (Any?) -> Any?, value: Any?):
            GetShoppingCartForProductResponseModel
                    =
            mapper(value) as GetShoppingCartForProductResponseModel

    private fun castToSaveItemTypeMemberRedeemForCampaign(mapper: (Any?) -> Any?, value: Any?):
            SaveItemTypeMemberRedeemForCampaignResponseModel
                    =
            mapper(value) as SaveItemTypeMemberRedeemForCampaignResponseModel

    /**
     * Same contract as the other helpers. The signature is only wrapped onto more lines because
     * the model name is long.
     */
    private fun castToSaveShoppingCartForTreatmentCheckOutWithRegisterV3(
            mapper: (Any?) -> Any?,
            value: Any?
    ): SaveShoppingCartForTreatmentCheckOutWithRegisterV3ResponseModel
            =
            mapper(value) as SaveShoppingCartForTreatmentCheckOutWithRegisterV3ResponseModel

    private fun castToGetAuthorizationCodeForLogin(mapper: (Any?) -> Any?, value: Any?):
            GetAuthorizationCodeForLoginResponseModel
                    =
            mapper(value) as GetAuthorizationCodeForLoginResponseModel

    private fun castToGetItemTypeMemberReviewsForProduct(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypeMemberReviewsForProductResponseModel
                    =
            mapper(value) as GetItemTypeMemberReviewsForProductResponseModel

    private fun castToGetShoppingCartForSubscription(mapper: (Any?) -> Any?, value: Any?):
            GetShoppingCartForSubscriptionResponseModel
                    =
            mapper(value) as GetShoppingCartForSubscriptionResponseModel

    private fun castToSaveItemTypeMemberRedeemForEcsat(mapper: (Any?) -> Any?, value: Any?):
            SaveItemTypeMemberRedeemForEcsatResponseModel
                    =
            mapper(value) as SaveItemTypeMemberRedeemForEcsatResponseModel

    private fun castToSaveShoppingCartForTreatmentItemUpdate(mapper: (Any?) -> Any?, value: Any?):
            SaveShoppingCartForTreatmentItemUpdateResponseModel
                    =
            mapper(value) as SaveShoppingCartForTreatmentItemUpdateResponseModel

    private fun castToGetAuthorizationCodeForLoginChatbot(mapper: (Any?) -> Any?, value: Any?):
            GetAuthorizationCodeForLoginChatbotResponseModel
                    =
            mapper(value) as GetAuthorizationCodeForLoginChatbotResponseModel

    private fun castToGetItemTypesForAutocomplete(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypesForAutocompleteResponseModel
                    =
            mapper(value) as GetItemTypesForAutocompleteResponseModel

    private fun castToGetShoppingCartForTreatment(mapper: (Any?) -> Any?, value: Any?):
            GetShoppingCartForTreatmentResponseModel
                    =
            mapper(value) as GetShoppingCartForTreatmentResponseModel

    private fun castToSaveItemTypeMemberRedeemH2tForAcbSampling(
            mapper: (Any?) -> Any?,
            value: Any?
    ): SaveItemTypeMemberRedeemH2tForAcbSamplingResponseModel
            =
            mapper(value) as SaveItemTypeMemberRedeemH2tForAcbSamplingResponseModel

    private fun castToSaveShoppingCartForUpdateMemberReferralCode(
            mapper: (Any?) -> Any?,
            value: Any?
    ): SaveShoppingCartForUpdateMemberReferralCodeResponseModel
            =
            mapper(value) as SaveShoppingCartForUpdateMemberReferralCodeResponseModel

    private fun castToGetAuthorizationCodeForLoginEcshop(mapper: (Any?) -> Any?, value: Any?):
            GetAuthorizationCodeForLoginEcshopResponseModel
                    =
            mapper(value) as GetAuthorizationCodeForLoginEcshopResponseModel

    private fun castToGetItemTypesForBeforeAfterList(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypesForBeforeAfterListResponseModel
                    =
            mapper(value) as GetItemTypesForBeforeAfterListResponseModel

    private fun castToGetShoppingCartItemCountForProduct(mapper: (Any?) -> Any?, value: Any?):
            GetShoppingCartItemCountForProductResponseModel
                    =
            mapper(value) as GetShoppingCartItemCountForProductResponseModel

    private fun castToSaveItemTypeMemberReviewForProduct(mapper: (Any?) -> Any?, value: Any?):
            SaveItemTypeMemberReviewForProductResponseModel
                    =
            mapper(value) as SaveItemTypeMemberReviewForProductResponseModel

    private fun castToSaveShoppingCartForUpdateReferralCode(mapper: (Any?) -> Any?, value: Any?):
            SaveShoppingCartForUpdateReferralCodeResponseModel
                    =
            mapper(value) as SaveShoppingCartForUpdateReferralCodeResponseModel

    private fun castToGetBizUnitLocsForAffiliate(mapper: (Any?) -> Any?, value: Any?):
            GetBizUnitLocsForAffiliateResponseModel
                    =
            mapper(value) as GetBizUnitLocsForAffiliateResponseModel

    private fun castToGetItemTypesForCrossSellOffer(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypesForCrossSellOfferResponseModel
                    =
            mapper(value) as GetItemTypesForCrossSellOfferResponseModel

    private fun castToGetShoppingCartsForShoppingCartList(mapper: (Any?) -> Any?, value: Any?):
            GetShoppingCartsForShoppingCartListResponseModel
                    =
            mapper(value) as GetShoppingCartsForShoppingCartListResponseModel

    private fun castToSaveItemTypesForSeminarCancellation(mapper: (Any?) -> Any?, value: Any?):
            SaveItemTypesForSeminarCancellationResponseModel
                    =
            mapper(value) as SaveItemTypesForSeminarCancellationResponseModel

    private fun castToSaveShoppingCartForUpdateStaffId(mapper: (Any?) -> Any?, value: Any?):
            SaveShoppingCartForUpdateStaffIdResponseModel
                    =
            mapper(value) as SaveShoppingCartForUpdateStaffIdResponseModel

    private fun castToGetBrandsForTreatmentRecommendationV3(
            mapper: (Any?) -> Any?,
            value: Any?
    ): GetBrandsForTreatmentRecommendationV3ResponseModel
            =
            mapper(value) as GetBrandsForTreatmentRecommendationV3ResponseModel

    private fun castToGetItemTypesForFreeTrial(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypesForFreeTrialResponseModel
                    =
            mapper(value) as GetItemTypesForFreeTrialResponseModel

    private fun castToGetShortenUrlForActualUrl(mapper: (Any?) -> Any?, value: Any?):
            GetShortenUrlForActualUrlResponseModel
                    =
            mapper(value) as GetShortenUrlForActualUrlResponseModel

    private fun castToSaveItemTypesForSeminarConfirmation(mapper: (Any?) -> Any?, value: Any?):
            SaveItemTypesForSeminarConfirmationResponseModel
                    =
            mapper(value) as SaveItemTypesForSeminarConfirmationResponseModel

    private fun castToSaveShoppingCartForVoucherUpdate(mapper: (Any?) -> Any?, value: Any?):
            SaveShoppingCartForVoucherUpdateResponseModel
                    =
            mapper(value) as SaveShoppingCartForVoucherUpdateResponseModel

    private fun castToGetCampaignForMemberAccess(mapper: (Any?) -> Any?, value: Any?):
            GetCampaignForMemberAccessResponseModel
                    =
            mapper(value) as GetCampaignForMemberAccessResponseModel

    private fun castToGetItemTypesForMemberWishList(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypesForMemberWishListResponseModel
                    =
            mapper(value) as GetItemTypesForMemberWishListResponseModel

    private fun castToGetSkinAttrsForImage(mapper: (Any?) -> Any?, value: Any?):
            GetSkinAttrsForImageResponseModel
                    =
            mapper(value) as GetSkinAttrsForImageResponseModel

    private fun castToSaveLoginForAddFacebookLogin(mapper: (Any?) -> Any?, value: Any?):
            SaveLoginForAddFacebookLoginResponseModel
                    =
            mapper(value) as SaveLoginForAddFacebookLoginResponseModel

    private fun castToSaveShoppingCartPromotionCodeForUpdatePromotionCode(
            mapper: (Any?) -> Any?,
            value: Any?
    ): SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel
            =
            mapper(value) as SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel

    private fun castToGetCommentsForCommunity(mapper: (Any?) -> Any?, value: Any?):
            GetCommentsForCommunityResponseModel
                    =
            mapper(value) as GetCommentsForCommunityResponseModel

    private fun castToGetItemTypesForProductList(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypesForProductListResponseModel
                    =
            mapper(value) as GetItemTypesForProductListResponseModel

    private fun castToGetSkinSnapIndicatorsForAllReportList(
            mapper: (Any?) -> Any?,
            value: Any?
    ): GetSkinSnapIndicatorsForAllReportListResponseModel
            =
            mapper(value) as GetSkinSnapIndicatorsForAllReportListResponseModel

    private fun castToSaveLoginForAddSocialPlatformLogin(mapper: (Any?) -> Any?, value: Any?):
            SaveLoginForAddSocialPlatformLoginResponseModel
                    =
            mapper(value) as SaveLoginForAddSocialPlatformLoginResponseModel

    private fun castToSaveSkinSnapForReportRequestWithLoginRegister(
            mapper: (Any?) -> Any?,
            value: Any?
    ): SaveSkinSnapForReportRequestWithLoginRegisterResponseModel
            =
            mapper(value) as SaveSkinSnapForReportRequestWithLoginRegisterResponseModel

    private fun castToGetCommunityChannelsForChannel(mapper: (Any?) -> Any?, value: Any?):
            GetCommunityChannelsForChannelResponseModel
                    =
            mapper(value) as GetCommunityChannelsForChannelResponseModel

    private fun castToGetItemTypesForQuickSearch(mapper: (Any?) -> Any?, value: Any?):
            GetItemTypesForQuickSearchResponseModel
                    =
            mapper(value) as GetItemTypesForQuickSearchResponseModel

    private fun castToGetSkinSnapIndicatorsForPhotoChecking(
            mapper: (Any?) -> Any?,
            value: Any?
    ): GetSkinSnapIndicatorsForPhotoCheckingResponseModel
            =
            mapper(value) as GetSkinSnapIndicatorsForPhotoCheckingResponseModel

    private fun castToSaveLoginForChangePassword(mapper: (Any?) -> Any?, value: Any?):
            SaveLoginForChangePasswordResponseModel
                    =
            mapper(value) as SaveLoginForChangePasswordResponseModel

    private fun castToSaveSkinSnapIndicatorForReportUpdate(mapper: (Any?) -> Any?, value: Any?):
            SaveSkinSnapIndicatorForReportUpdateResponseModel
                    =
            mapper(value) as SaveSkinSnapIndicatorForReportUpdateResponseModel

    /**
     * Any error from the client call, and any exception thrown while mapping, reaches subscribers
     * as onError. RxJava's map turns a thrown exception into an error signal and ends the stream,
     * and nothing here retries or substitutes a default. The mapping runs once for each item the
     * client emits, on the thread that item arrives on, because no scheduler is applied here.
     */
    fun getAccessTokenForLogin(model: GetAccessTokenForLoginRequestModel):
            Observable<GetAccessTokenForLoginResponseModel>
                    =
            apiClient
                    .getAccessTokenForLogin(model = model)
                    .map { mapToGetAccessTokenForLogin(mapper = AccessTokenForLoginSelector, value = it) }

    /**
     * Arguments are passed by position here, selector first and the emitted value second, while
     * the neighbouring calls name them. If the parameter order of the mapping function changes,
     * this call must be updated, or it breaks or mixes up its arguments. Errors propagate the same
     * way as in getAccessTokenForLogin.
     */
    fun getAffiliateFaqsForAffiliate(model: GetAffiliateFaqsForAffiliateRequestModel):
            Observable<GetAffiliateFaqsForAffiliateResponseModel>
                    =
            apiClient
                    .getAffiliateFaqsForAffiliate(model = model)
                    .map { mapToGetAffiliateFaqsForAffiliate(AffiliateFaqsForAffiliateSelector, it) }

    /**
     * The emitted item goes through AppPageSectionsForAppPageSelector and is then cast. If the
     * selector returns anything other than GetAppPageSectionsForAppPageResponseModel, this
     * Observable ends with an error on the first item instead of emitting a wrong type further
     * down the chain.
     */
    fun getAppPageSectionsForAppPage(model: GetAppPageSectionsForAppPageRequestModel):
            Observable<GetAppPageSectionsForAppPageResponseModel>
                    =
            apiClient
                    .getAppPageSectionsForAppPage(model = model)
                    .map { castToGetAppPageSectionsForAppPage(mapper = AppPageSectionsForAppPageSelector, value = it) }

}

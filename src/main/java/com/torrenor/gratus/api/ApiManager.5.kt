package com.torrenor.gratus.api

import androidx.annotation.NonNull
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
import com.torrenor.gratus.api.model.response.GetAppVersionForAppUpdateResponseModel
import com.torrenor.gratus.api.model.response.GetAuthorizationCodeForLoginChatbotResponseModel
import com.torrenor.gratus.api.model.response.GetAuthorizationCodeForLoginEcshopResponseModel
import com.torrenor.gratus.api.model.response.GetAuthorizationCodeForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetBizUnitLocsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetBrandsForTreatmentRecommendationV3ResponseModel
import com.torrenor.gratus.api.model.response.GetCampaignForMemberAccessResponseModel
import com.torrenor.gratus.api.model.response.GetCommentsForCommunityResponseModel
import com.torrenor.gratus.api.model.response.GetCommunityChannelsForChannelResponseModel
import com.torrenor.gratus.api.model.response.GetConfigsForStartupResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionsResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForBrandListResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForBrandRecommendationResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForCommunityChannelResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForCommunityContentResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForCommunityHashtagResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForExploreListResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForHeaderTextBarResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForItemTypeListResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForLiveChatLandingResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForPopUpResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForRecommendResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForSeedFreeTrialResponseModel
import com.torrenor.gratus.api.model.response.GetCreditCardUrlForAddCreditCardResponseModel
import com.torrenor.gratus.api.model.response.GetCreditCardsForCreditCardListResponseModel
import com.torrenor.gratus.api.model.response.GetCreditCardsForProfileResponseModel
import com.torrenor.gratus.api.model.response.GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressResponseModel
import io.reactivex.Observable

/**
 * Thin typed facade over ApiClientV2. Every method passes its request model through unchanged and
 * narrows each item apiClient emits to the response type in its own signature. It adds no retry,
 * caching, threading or error mapping. Errors, completion and the scheduler all come from
 * apiClient untouched.
 */
class ApiManager(private val apiClient: ApiClientV2) {

    fun getAppVersionForAppUpdate(@NonNull model: GetAppVersionForAppUpdateRequestModel)
    : Observable<GetAppVersionForAppUpdateResponseModel> {
        // The cast is checked at run time. If apiClient emits an object of another type, map
        // throws ClassCastException and RxJava delivers it as onError on the returned Observable.
        // Callers then see it in their error handler, not as a crash at this call. Every method
        // below works the same way.
        return apiClient
            .getAppVersionForAppUpdate(model)
            .map { it as GetAppVersionForAppUpdateResponseModel }
    }

    /**
     * The return type and the type in the cast must change together. If only the return type
     * changes, this no longer compiles.
     */
    fun getAuthorizationCodeForLogin(@NonNull model: GetAuthorizationCodeForLoginRequestModel)
    : Observable<GetAuthorizationCodeForLoginResponseModel> {
        return apiClient
            .getAuthorizationCodeForLogin(model)
            .map { it as GetAuthorizationCodeForLoginResponseModel }
    }

    fun getAuthorizationCodeForLoginChatbot(@NonNull model: GetAuthorizationCodeForLoginChatbotRequestModel)
    : Observable<GetAuthorizationCodeForLoginChatbotResponseModel> {
        return apiClient
            .getAuthorizationCodeForLoginChatbot(model)
            .map { it as GetAuthorizationCodeForLoginChatbotResponseModel }
    }

    fun getAuthorizationCodeForLoginEcshop(@NonNull model: GetAuthorizationCodeForLoginEcshopRequestModel)
    : Observable<GetAuthorizationCodeForLoginEcshopResponseModel> {
        return apiClient
            .getAuthorizationCodeForLoginEcshop(model)
            .map { it as GetAuthorizationCodeForLoginEcshopResponseModel }
    }

    fun getBizUnitLocsForAffiliate(@NonNull model: GetBizUnitLocsForAffiliateRequestModel)
    : Observable<GetBizUnitLocsForAffiliateResponseModel> {
        return apiClient
            .getBizUnitLocsForAffiliate(model)
            .map { it as GetBizUnitLocsForAffiliateResponseModel }
    }

    fun getBrandsForTreatmentRecommendationV3(@NonNull model: GetBrandsForTreatmentRecommendationV3RequestModel)
    : Observable<GetBrandsForTreatmentRecommendationV3ResponseModel> {
        return apiClient
            .getBrandsForTreatmentRecommendationV3(model)
            .map { it as GetBrandsForTreatmentRecommendationV3ResponseModel }
    }

    fun getCampaignForMemberAccess(@NonNull model: GetCampaignForMemberAccessRequestModel)
    : Observable<GetCampaignForMemberAccessResponseModel> {
        return apiClient
            .getCampaignForMemberAccess(model)
            .map { it as GetCampaignForMemberAccessResponseModel }
    }

    fun getCommentsForCommunity(@NonNull model: GetCommentsForCommunityRequestModel)
    : Observable<GetCommentsForCommunityResponseModel> {
        return apiClient
            .getCommentsForCommunity(model)
            .map { it as GetCommentsForCommunityResponseModel }
    }

    fun getCommunityChannelsForChannel(@NonNull model: GetCommunityChannelsForChannelRequestModel)
    : Observable<GetCommunityChannelsForChannelResponseModel> {
        return apiClient
            .getCommunityChannelsForChannel(model)
            .map { it as GetCommunityChannelsForChannelResponseModel }
    }

    fun getConfigsForStartup(@NonNull model: GetConfigsForStartupRequestModel)
    : Observable<GetConfigsForStartupResponseModel> {
        return apiClient
            .getConfigsForStartup(model)
            .map { it as GetConfigsForStartupResponseModel }
    }

    fun getContentsForAppPageSection(@NonNull model: GetContentsForAppPageSectionRequestModel)
    : Observable<GetContentsForAppPageSectionResponseModel> {
        return apiClient
            .getContentsForAppPageSection(model)
            .map { it as GetContentsForAppPageSectionResponseModel }
    }

    fun getContentsForAppPageSections(@NonNull model: GetContentsForAppPageSectionsRequestModel)
    : Observable<GetContentsForAppPageSectionsResponseModel> {
        return apiClient
            .getContentsForAppPageSections(model)
            .map { it as GetContentsForAppPageSectionsResponseModel }
    }

    fun getContentsForBrandList(@NonNull model: GetContentsForBrandListRequestModel)
    : Observable<GetContentsForBrandListResponseModel> {
        return apiClient
            .getContentsForBrandList(model)
            .map { it as GetContentsForBrandListResponseModel }
    }

    fun getContentsForBrandRecommendation(@NonNull model: GetContentsForBrandRecommendationRequestModel)
    : Observable<GetContentsForBrandRecommendationResponseModel> {
        return apiClient
            .getContentsForBrandRecommendation(model)
            .map { it as GetContentsForBrandRecommendationResponseModel }
    }

    fun getContentsForCommunityChannel(@NonNull model: GetContentsForCommunityChannelRequestModel)
    : Observable<GetContentsForCommunityChannelResponseModel> {
        return apiClient
            .getContentsForCommunityChannel(model)
            .map { it as GetContentsForCommunityChannelResponseModel }
    }

    fun getContentsForCommunityContent(@NonNull model: GetContentsForCommunityContentRequestModel)
    : Observable<GetContentsForCommunityContentResponseModel> {
        return apiClient
            .getContentsForCommunityContent(model)
            .map { it as GetContentsForCommunityContentResponseModel }
    }

    fun getContentsForCommunityHashtag(@NonNull model: GetContentsForCommunityHashtagRequestModel)
    : Observable<GetContentsForCommunityHashtagResponseModel> {
        return apiClient
            .getContentsForCommunityHashtag(model)
            .map { it as GetContentsForCommunityHashtagResponseModel }
    }

    fun getContentsForExploreList(@NonNull model: GetContentsForExploreListRequestModel)
    : Observable<GetContentsForExploreListResponseModel> {
        return apiClient
            .getContentsForExploreList(model)
            .map { it as GetContentsForExploreListResponseModel }
    }

    fun getContentsForHeaderTextBar(@NonNull model: GetContentsForHeaderTextBarRequestModel)
    : Observable<GetContentsForHeaderTextBarResponseModel> {
        return apiClient
            .getContentsForHeaderTextBar(model)
            .map { it as GetContentsForHeaderTextBarResponseModel }
    }

    fun getContentsForItemTypeList(@NonNull model: GetContentsForItemTypeListRequestModel)
    : Observable<GetContentsForItemTypeListResponseModel> {
        return apiClient
            .getContentsForItemTypeList(model)
            .map { it as GetContentsForItemTypeListResponseModel }
    }

    fun getContentsForLiveChatLanding(@NonNull model: GetContentsForLiveChatLandingRequestModel)
    : Observable<GetContentsForLiveChatLandingResponseModel> {
        return apiClient
            .getContentsForLiveChatLanding(model)
            .map { it as GetContentsForLiveChatLandingResponseModel }
    }

    fun getContentsForPopUp(@NonNull model: GetContentsForPopUpRequestModel)
    : Observable<GetContentsForPopUpResponseModel> {
        return apiClient
            .getContentsForPopUp(model)
            .map { it as GetContentsForPopUpResponseModel }
    }

    fun getContentsForRecommend(@NonNull model: GetContentsForRecommendRequestModel)
    : Observable<GetContentsForRecommendResponseModel> {
        return apiClient
            .getContentsForRecommend(model)
            .map { it as GetContentsForRecommendResponseModel }
    }

    fun getContentsForSeedFreeTrial(@NonNull model: GetContentsForSeedFreeTrialRequestModel)
            : Observable<GetContentsForSeedFreeTrialResponseModel> {
        return apiClient
            .getContentsForSeedFreeTrial(model)
            .map { it as GetContentsForSeedFreeTrialResponseModel }
    }

    fun getCreditCardUrlForAddCreditCard(@NonNull model: GetCreditCardUrlForAddCreditCardRequestModel)
    : Observable<GetCreditCardUrlForAddCreditCardResponseModel> {
        return apiClient
            .getCreditCardUrlForAddCreditCard(model)
            .map { it as GetCreditCardUrlForAddCreditCardResponseModel }
    }

    fun getCreditCardsForCreditCardList(@NonNull model: GetCreditCardsForCreditCardListRequestModel)
            : Observable<GetCreditCardsForCreditCardListResponseModel> {
        return apiClient
            .getCreditCardsForCreditCardList(model)
            .map { it as GetCreditCardsForCreditCardListResponseModel }
    }

    fun getCreditCardsForProfile(@NonNull model: GetCreditCardsForProfileRequestModel)
            : Observable<GetCreditCardsForProfileResponseModel> {
        return apiClient.getCreditCardsForProfile(model)
            .map { it as GetCreditCardsForProfileResponseModel }
    }

    fun getDeliveryMethodsForChangeDeliveryOrderDeliveryAddress(@NonNull model: GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressRequestModel)
            : Observable<GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressResponseModel> {
        return apiClient
            .getDeliveryMethodsForChangeDeliveryOrderDeliveryAddress(model)
            .map { it as GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressResponseModel }
    }

}

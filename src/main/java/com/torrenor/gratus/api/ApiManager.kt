package com.torrenor.gratus.api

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
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForRecommendedSolutionsResponseModel
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForReportDetailResponseModel
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForReportListResponseModel
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForReportPhotoBase64ResponseModel
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForReportStatusResponseModel
import com.torrenor.gratus.api.model.response.GetSubscriptionStatusForNdbeautyTransitionResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForBeforeAfterFilterResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForCommunityLandingResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForCommunityReviewResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForHashtagResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForItemTypeFilterResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForProductFilterResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForSeminarFilterResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForTreatmentFilterResponseModel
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
import com.torrenor.gratus.api.model.response.SaveSkinSnapIndicatorForUploadMessageResponseModel
import com.torrenor.gratus.api.model.response.SaveUtmTrackingForAccessResponseModel

/**
 * Wraps one ApiClientV2 passed in at construction. The reference is a private val, so it stays
 * fixed for the life of this instance and callers cannot swap it. Use a new ApiManager to work
 * with a different client.
 */
class ApiManager(
    private val apiClient: ApiClientV2
) {

    /**
     * The mapping helpers sit in the companion, so they read no instance state and never touch
     * apiClient. Their result depends only on the two arguments. Being private, they can be
     * reached only from ApiManager and its companion. They keep no fields, so concurrent calls
     * share nothing here, and thread safety rests entirely on the function passed in.
     */
    companion object {
        /**
         * Every helper below keeps the same contract as this one. The element is typed Any?, so
         * null or a value of any shape goes to the function as it is, with no check here. The
         * function must return a non-null model for every input, null included, because the return
         * type rules out null as a "no result" answer. It has to throw or build a model instead.
         */
        private fun mapRegisterMobileNoResponse(
            function: Function1<Any?, SaveLoginForRegisterMobileNoResponseModel>,
            jsonElement: Any?
        ): SaveLoginForRegisterMobileNoResponseModel {
            // The function runs exactly once per call and nothing is cached. Two calls with the
            // same element run it twice and may give two distinct model objects. Any exception the
            // function throws reaches the caller unchanged, with no wrapping, retry or fallback
            // value.
            return function.invoke(jsonElement)
        }

        /**
         * The type argument of Function1 ties the output to this model type. Passing a function
         * that builds a different response model fails at compile time rather than at run time.
         */
        private fun mapConfigsForStartup(
            function: Function1<Any?, GetConfigsForStartupResponseModel>,
            jsonElement: Any?
        ): GetConfigsForStartupResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapItemTypesForShoppingCartSpecialOffer(
            function: Function1<Any?, GetItemTypesForShoppingCartSpecialOfferResponseModel>,
            jsonElement: Any?
        ): GetItemTypesForShoppingCartSpecialOfferResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapItemTypesForTreatmentList(
            function: Function1<Any?, GetItemTypesForTreatmentListResponseModel>,
            jsonElement: Any?
        ): GetItemTypesForTreatmentListResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * Save helpers like this one only turn an element already in hand into a model. The helper
         * itself sends no request and has no side effect beyond what the function does.
         */
        private fun mapSaveLoginForProcessRegistration(
            function: Function1<Any?, SaveLoginForProcessRegistrationResponseModel>,
            jsonElement: Any?
        ): SaveLoginForProcessRegistrationResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveUtmTrackingForAccess(
            function: Function1<Any?, SaveUtmTrackingForAccessResponseModel>,
            jsonElement: Any?
        ): SaveUtmTrackingForAccessResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * This helper and mapContentsForAppPageSections differ only in their model type. Handing
         * one's function to the other does not compile.
         */
        private fun mapContentsForAppPageSection(
            function: Function1<Any?, GetContentsForAppPageSectionResponseModel>,
            jsonElement: Any?
        ): GetContentsForAppPageSectionResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSkinSnapIndicatorsForRecommendedSolutions(
            function: Function1<Any?, GetSkinSnapIndicatorsForRecommendedSolutionsResponseModel>,
            jsonElement: Any?
        ): GetSkinSnapIndicatorsForRecommendedSolutionsResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveLoginForRegistration(
            function: Function1<Any?, SaveLoginForRegistrationResponseModel>,
            jsonElement: Any?
        ): SaveLoginForRegistrationResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveLoginForResetPassword(
            function: Function1<Any?, SaveLoginForResetPasswordResponseModel>,
            jsonElement: Any?
        ): SaveLoginForResetPasswordResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSubscriptionStatusForNdbeautyTransition(
            function: Function1<Any?, GetSubscriptionStatusForNdbeautyTransitionResponseModel>,
            jsonElement: Any?
        ): GetSubscriptionStatusForNdbeautyTransitionResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapTagsForHashtag(
            function: Function1<Any?, GetTagsForHashtagResponseModel>,
            jsonElement: Any?
        ): GetTagsForHashtagResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * This helper and mapLoginForFacebookLoginRegistrationStatus take separate model types. A
         * function written for one cannot be passed to the other, even though both bodies are the
         * same.
         */
        private fun mapLoginForSocialPlatformLoginRegistrationStatus(
            function: Function1<Any?, GetLoginForSocialPlatformLoginRegistrationStatusResponseModel>,
            jsonElement: Any?
        ): GetLoginForSocialPlatformLoginRegistrationStatusResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForAppPageSections(
            function: Function1<Any?, GetContentsForAppPageSectionsResponseModel>,
            jsonElement: Any?
        ): GetContentsForAppPageSectionsResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSkinSnapIndicatorsForReportDetail(
            function: Function1<Any?, GetSkinSnapIndicatorsForReportDetailResponseModel>,
            jsonElement: Any?
        ): GetSkinSnapIndicatorsForReportDetailResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveLoginForCompleteRegistration(
            function: Function1<Any?, SaveLoginForCompleteRegistrationResponseModel>,
            jsonElement: Any?
        ): SaveLoginForCompleteRegistrationResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapTagsForItemTypeFilter(
            function: Function1<Any?, GetTagsForItemTypeFilterResponseModel>,
            jsonElement: Any?
        ): GetTagsForItemTypeFilterResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForCommunityContent(
            function: Function1<Any?, GetContentsForCommunityContentResponseModel>,
            jsonElement: Any?
        ): GetContentsForCommunityContentResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveMemberContentAssocsForWishList(
            function: Function1<Any?, SaveMemberContentAssocsForWishListResponseModel>,
            jsonElement: Any?
        ): SaveMemberContentAssocsForWishListResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * An empty element is handed on like any other. Whether it becomes a model with no
         * addresses or an exception is decided by the function alone.
         */
        private fun mapMemberAddressesForShoppingCart(
            function: Function1<Any?, GetMemberAddressesForShoppingCartResponseModel>,
            jsonElement: Any?
        ): GetMemberAddressesForShoppingCartResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveMemberAddressForProfile(
            function: Function1<Any?, SaveMemberAddressForProfileResponseModel>,
            jsonElement: Any?
        ): SaveMemberAddressForProfileResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForPopUp(
            function: Function1<Any?, GetContentsForPopUpResponseModel>,
            jsonElement: Any?
        ): GetContentsForPopUpResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * The helper does nothing about subscription state. The returned model reflects only what
         * the function builds from the element.
         */
        private fun mapSaveMemberContractForSubscriptionTransition(
            function: Function1<Any?, SaveMemberContractForSubscriptionTransitionResponseModel>,
            jsonElement: Any?
        ): SaveMemberContractForSubscriptionTransitionResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveMemberContractAddressForChangeSubscriptionDeliveryAddress(
            function: Function1<Any?, SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponseModel>,
            jsonElement: Any?
        ): SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForBrandRecommendation(
            function: Function1<Any?, GetContentsForBrandRecommendationResponseModel>,
            jsonElement: Any?
        ): GetContentsForBrandRecommendationResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapItemTypesForUsedWithRelation(
            function: Function1<Any?, GetItemTypesForUsedWithRelationResponseModel>,
            jsonElement: Any?
        ): GetItemTypesForUsedWithRelationResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveMemberActionForMemberAction(
            function: Function1<Any?, SaveMemberActionForMemberActionResponseModel>,
            jsonElement: Any?
        ): SaveMemberActionForMemberActionResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForExploreList(
            function: Function1<Any?, GetContentsForExploreListResponseModel>,
            jsonElement: Any?
        ): GetContentsForExploreListResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * The referral code is neither checked nor normalised here. The function sees the element
         * exactly as received.
         */
        private fun mapMemberActionForReferralCode(
            function: Function1<Any?, GetMemberActionForReferralCodeResponseModel>,
            jsonElement: Any?
        ): GetMemberActionForReferralCodeResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapKolsForKolList(
            function: Function1<Any?, GetKolsForKolListResponseModel>,
            jsonElement: Any?
        ): GetKolsForKolListResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSkinSnapIndicatorsForReportList(
            function: Function1<Any?, GetSkinSnapIndicatorsForReportListResponseModel>,
            jsonElement: Any?
        ): GetSkinSnapIndicatorsForReportListResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveSkinSnapIndicatorForUploadMessage(
            function: Function1<Any?, SaveSkinSnapIndicatorForUploadMessageResponseModel>,
            jsonElement: Any?
        ): SaveSkinSnapIndicatorForUploadMessageResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveMemberCommunityChannelAssocsForFollow(
            function: Function1<Any?, SaveMemberCommunityChannelAssocsForFollowResponseModel>,
            jsonElement: Any?
        ): SaveMemberCommunityChannelAssocsForFollowResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapItemTypesForSubscription(
            function: Function1<Any?, GetItemTypesForSubscriptionResponseModel>,
            jsonElement: Any?
        ): GetItemTypesForSubscriptionResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveMemberContractDtlForChangeSubscriptionPlan(
            function: Function1<Any?, SaveMemberContractDtlForChangeSubscriptionPlanResponseModel>,
            jsonElement: Any?
        ): SaveMemberContractDtlForChangeSubscriptionPlanResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapSaveMemberContractDtlForRevokeCancelledSubscription(
            function: Function1<Any?, SaveMemberContractDtlForRevokeCancelledSubscriptionResponseModel>,
            jsonElement: Any?
        ): SaveMemberContractDtlForRevokeCancelledSubscriptionResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapLoginForFacebookLoginRegistrationStatus(
            function: Function1<Any?, GetLoginForFacebookLoginRegistrationStatusResponseModel>,
            jsonElement: Any?
        ): GetLoginForFacebookLoginRegistrationStatusResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForRecommend(
            function: Function1<Any?, GetContentsForRecommendResponseModel>,
            jsonElement: Any?
        ): GetContentsForRecommendResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForBrandList(
            function: Function1<Any?, GetContentsForBrandListResponseModel>,
            jsonElement: Any?
        ): GetContentsForBrandListResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapTagsForCommunityLanding(
            function: Function1<Any?, GetTagsForCommunityLandingResponseModel>,
            jsonElement: Any?
        ): GetTagsForCommunityLandingResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForHeaderTextBar(
            function: Function1<Any?, GetContentsForHeaderTextBarResponseModel>,
            jsonElement: Any?
        ): GetContentsForHeaderTextBarResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapItemTypesForTreatment(
            function: Function1<Any?, GetItemTypesForTreatmentResponseModel>,
            jsonElement: Any?
        ): GetItemTypesForTreatmentResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapTagsForCommunityReview(
            function: Function1<Any?, GetTagsForCommunityReviewResponseModel>,
            jsonElement: Any?
        ): GetTagsForCommunityReviewResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * Cancel, revoke and change-plan each have their own helper and model type. The compiler
         * keeps their functions apart, although all three bodies are the same.
         */
        private fun mapSaveMemberContractDtlForCancelSubscription(
            function: Function1<Any?, SaveMemberContractDtlForCancelSubscriptionResponseModel>,
            jsonElement: Any?
        ): SaveMemberContractDtlForCancelSubscriptionResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForItemTypeList(
            function: Function1<Any?, GetContentsForItemTypeListResponseModel>,
            jsonElement: Any?
        ): GetContentsForItemTypeListResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapTagsForProductFilter(
            function: Function1<Any?, GetTagsForProductFilterResponseModel>,
            jsonElement: Any?
        ): GetTagsForProductFilterResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * Polling for report status through this helper adds no delay or retry. Each call maps
         * just the element it is given.
         */
        private fun mapSkinSnapIndicatorsForReportStatus(
            function: Function1<Any?, GetSkinSnapIndicatorsForReportStatusResponseModel>,
            jsonElement: Any?
        ): GetSkinSnapIndicatorsForReportStatusResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapLocationsForShoppingCartTreatmentCenter(
            function: Function1<Any?, GetLocationsForShoppingCartTreatmentCenterResponseModel>,
            jsonElement: Any?
        ): GetLocationsForShoppingCartTreatmentCenterResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapItemTypesForTreatmentSelection(
            function: Function1<Any?, GetItemTypesForTreatmentSelectionResponseModel>,
            jsonElement: Any?
        ): GetItemTypesForTreatmentSelectionResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapItemTypesForSeminarList(
            function: Function1<Any?, GetItemTypesForSeminarListResponseModel>,
            jsonElement: Any?
        ): GetItemTypesForSeminarListResponseModel {
            return function.invoke(jsonElement)
        }

        /**
         * No Base64 decoding happens in this helper. Any decoding of the payload is up to the
         * function passed in, and a large element goes through without being copied or trimmed
         * here.
         */
        private fun mapSkinSnapIndicatorsForReportPhotoBase64(
            function: Function1<Any?, GetSkinSnapIndicatorsForReportPhotoBase64ResponseModel>,
            jsonElement: Any?
        ): GetSkinSnapIndicatorsForReportPhotoBase64ResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapTagsForTreatmentFilter(
            function: Function1<Any?, GetTagsForTreatmentFilterResponseModel>,
            jsonElement: Any?
        ): GetTagsForTreatmentFilterResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapTagsForSeminarFilter(
            function: Function1<Any?, GetTagsForSeminarFilterResponseModel>,
            jsonElement: Any?
        ): GetTagsForSeminarFilterResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapTagsForBeforeAfterFilter(
            function: Function1<Any?, GetTagsForBeforeAfterFilterResponseModel>,
            jsonElement: Any?
        ): GetTagsForBeforeAfterFilterResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForLiveChatLanding(
            function: Function1<Any?, GetContentsForLiveChatLandingResponseModel>,
            jsonElement: Any?
        ): GetContentsForLiveChatLandingResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForCommunityHashtag(
            function: Function1<Any?, GetContentsForCommunityHashtagResponseModel>,
            jsonElement: Any?
        ): GetContentsForCommunityHashtagResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapItemTypesForTreatmentRelation(
            function: Function1<Any?, GetItemTypesForTreatmentRelationResponseModel>,
            jsonElement: Any?
        ): GetItemTypesForTreatmentRelationResponseModel {
            return function.invoke(jsonElement)
        }

        private fun mapContentsForCommunityChannel(
            function: Function1<Any?, GetContentsForCommunityChannelResponseModel>,
            jsonElement: Any?
        ): GetContentsForCommunityChannelResponseModel {
            return function.invoke(jsonElement)
        }
    }
}

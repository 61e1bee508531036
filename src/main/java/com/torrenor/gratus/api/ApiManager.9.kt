package com.torrenor.gratus.api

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
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForAllReportListResponseModel
import com.torrenor.gratus.api.model.response.GetSkinSnapIndicatorsForPhotoCheckingResponseModel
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
import com.torrenor.gratus.api.model.response.GetTermAndConditionsForItemTypeResponseModel
import com.torrenor.gratus.api.model.response.GetTermAndConditionsForTermAndConditionResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentHistoryForTreatmentV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentOffersForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentShopListForFreeTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForCrossSellOfferResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForFreeTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentsForTreatmentBrandV3ResponseModel

import io.reactivex.Observable

/**
 * Every method hands its request model to the ApiClientV2 call of the same name and returns that
 * call's Observable with an identity map. None of them subscribes, caches, retries or changes
 * schedulers, so when and on which thread a request runs is decided by the client's Observable and
 * the caller's subscription. A new endpoint needs a matching method on ApiClientV2 with the same
 * request and response types, because each wrapper's declared return type must equal what the
 * client emits.
 */
class ApiManager(private val apiClient: ApiClientV2) {
    /**
     * The model parameter is non-null, so Kotlin rejects a null argument at compile time. A Java
     * caller that passes null fails at entry before any client call. Field values inside the model
     * are forwarded without checks.
     */
    fun getSkinSnapIndicatorsForAllReportList(model: GetSkinSnapIndicatorsForAllReportListRequestModel): Observable<GetSkinSnapIndicatorsForAllReportListResponseModel> {
        return apiClient.getSkinSnapIndicatorsForAllReportList(model)
                .map {
                    it
                }
    }

    fun getSkinSnapIndicatorsForPhotoChecking(model: GetSkinSnapIndicatorsForPhotoCheckingRequestModel): Observable<GetSkinSnapIndicatorsForPhotoCheckingResponseModel> {
        return apiClient.getSkinSnapIndicatorsForPhotoChecking(model)
                .map {
                    it
                }
    }

    fun getSkinSnapIndicatorsForRecommendedSolutions(model: GetSkinSnapIndicatorsForRecommendedSolutionsRequestModel): Observable<GetSkinSnapIndicatorsForRecommendedSolutionsResponseModel> {
        return apiClient.getSkinSnapIndicatorsForRecommendedSolutions(model)
                .map {
                    it
                }
    }

    fun getSkinSnapIndicatorsForReportDetail(model: GetSkinSnapIndicatorsForReportDetailRequestModel): Observable<GetSkinSnapIndicatorsForReportDetailResponseModel> {
        return apiClient.getSkinSnapIndicatorsForReportDetail(model)
                .map {
                    it
                }
    }

    fun getSkinSnapIndicatorsForReportList(model: GetSkinSnapIndicatorsForReportListRequestModel): Observable<GetSkinSnapIndicatorsForReportListResponseModel> {
        return apiClient.getSkinSnapIndicatorsForReportList(model)
                .map {
                    it
                }
    }

    /**
     * Same pass-through as the other methods. The response model is emitted whole, with no
     * decoding or trimming in this layer.
     */
    fun getSkinSnapIndicatorsForReportPhotoBase64(model: GetSkinSnapIndicatorsForReportPhotoBase64RequestModel): Observable<GetSkinSnapIndicatorsForReportPhotoBase64ResponseModel> {
        return apiClient.getSkinSnapIndicatorsForReportPhotoBase64(model)
                .map {
                    it
                }
    }

    fun getSkinSnapIndicatorsForReportStatus(model: GetSkinSnapIndicatorsForReportStatusRequestModel): Observable<GetSkinSnapIndicatorsForReportStatusResponseModel> {
        return apiClient.getSkinSnapIndicatorsForReportStatus(model)
                .map {
                    it
                }
    }

    /**
     * Forwards the model untouched. Any status interpretation is left to the subscriber.
     */
    fun getSubscriptionStatusForNdbeautyTransition(model: GetSubscriptionStatusForNdbeautyTransitionRequestModel): Observable<GetSubscriptionStatusForNdbeautyTransitionResponseModel> {
        return apiClient.getSubscriptionStatusForNdbeautyTransition(model)
                .map {
                    it
                }
    }

    fun getTagsForBeforeAfterFilter(model: GetTagsForBeforeAfterFilterRequestModel): Observable<GetTagsForBeforeAfterFilterResponseModel> {
        return apiClient.getTagsForBeforeAfterFilter(model)
                .map {
                    it
                }
    }

    fun getTagsForCommunityLanding(model: GetTagsForCommunityLandingRequestModel): Observable<GetTagsForCommunityLandingResponseModel> {
        return apiClient.getTagsForCommunityLanding(model)
                .map {
                    it
                }
    }

    fun getTagsForCommunityReview(model: GetTagsForCommunityReviewRequestModel): Observable<GetTagsForCommunityReviewResponseModel> {
        return apiClient.getTagsForCommunityReview(model)
                .map {
                    it
                }
    }

    fun getTagsForHashtag(model: GetTagsForHashtagRequestModel): Observable<GetTagsForHashtagResponseModel> {
        return apiClient.getTagsForHashtag(model)
                .map {
                    it
                }
    }

    fun getTagsForItemTypeFilter(model: GetTagsForItemTypeFilterRequestModel): Observable<GetTagsForItemTypeFilterResponseModel> {
        return apiClient.getTagsForItemTypeFilter(model)
                .map {
                    it
                }
    }

    fun getTagsForProductFilter(model: GetTagsForProductFilterRequestModel): Observable<GetTagsForProductFilterResponseModel> {
        return apiClient.getTagsForProductFilter(model)
                .map {
                    it
                }
    }

    fun getTagsForSeminarFilter(model: GetTagsForSeminarFilterRequestModel): Observable<GetTagsForSeminarFilterResponseModel> {
        return apiClient.getTagsForSeminarFilter(model)
                .map {
                    it
                }
    }

    fun getTagsForTreatmentFilter(model: GetTagsForTreatmentFilterRequestModel): Observable<GetTagsForTreatmentFilterResponseModel> {
        return apiClient.getTagsForTreatmentFilter(model)
                .map {
                    it
                }
    }

    /**
     * This method and the next reach different client calls with different models. Only the
     * response type tells their results apart, so mixing them up shows as a compile error, not at
     * runtime.
     */
    fun getTermAndConditionsForItemType(model: GetTermAndConditionsForItemTypeRequestModel): Observable<GetTermAndConditionsForItemTypeResponseModel> {
        return apiClient.getTermAndConditionsForItemType(model)
                .map {
                    it
                }
    }

    fun getTermAndConditionsForTermAndCondition(model: GetTermAndConditionsForTermAndConditionRequestModel): Observable<GetTermAndConditionsForTermAndConditionResponseModel> {
        return apiClient.getTermAndConditionsForTermAndCondition(model)
                .map {
                    it
                }
    }

    /**
     * The V3 suffix names a separate client method and model pair. The non-V3 forms of these
     * calls, if the client has any, are not reachable through this class.
     */
    fun getTreatmentHistoryForTreatmentV3(model: GetTreatmentHistoryForTreatmentV3RequestModel): Observable<GetTreatmentHistoryForTreatmentV3ResponseModel> {
        return apiClient.getTreatmentHistoryForTreatmentV3(model)
                .map {
                    it
                }
    }

    fun getTreatmentOffersForLogin(model: GetTreatmentOffersForLoginRequestModel): Observable<GetTreatmentOffersForLoginResponseModel> {
        return apiClient.getTreatmentOffersForLogin(model)
                .map {
                    it
                }
    }

    fun getTreatmentShopListForFreeTreatment(model: GetTreatmentShopListForFreeTreatmentRequestModel): Observable<GetTreatmentShopListForFreeTreatmentResponseModel> {
        return apiClient.getTreatmentShopListForFreeTreatment(model)
                .map {
                    it
                }
    }

    fun getTreatmentTimeSlotsForCrossSellOffer(model: GetTreatmentTimeSlotsForCrossSellOfferRequestModel): Observable<GetTreatmentTimeSlotsForCrossSellOfferResponseModel> {
        return apiClient.getTreatmentTimeSlotsForCrossSellOffer(model)
                .map {
                    it
                }
    }

    fun getTreatmentTimeSlotsForFreeTreatment(model: GetTreatmentTimeSlotsForFreeTreatmentRequestModel): Observable<GetTreatmentTimeSlotsForFreeTreatmentResponseModel> {
        return apiClient.getTreatmentTimeSlotsForFreeTreatment(model)
                .map {
                    it
                }
    }

    fun getTreatmentTimeSlotsForTreatmentZoneV3(model: GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel): Observable<GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel> {
        return apiClient.getTreatmentTimeSlotsForTreatmentZoneV3(model)
                .map {
                    it
                }
    }

    fun getTreatmentsForTreatmentBookingV3(model: GetTreatmentsForTreatmentBookingV3RequestModel): Observable<GetTreatmentsForTreatmentBookingV3ResponseModel> {
        return apiClient.getTreatmentsForTreatmentBookingV3(model)
                .map {
                    it
                }
    }

    /**
     * Last of the pass-throughs. Like the rest, it adds no behaviour beyond the identity map, so
     * its errors and completion come straight from the client call.
     */
    fun getTreatmentsForTreatmentBrandV3(model: GetTreatmentsForTreatmentBrandV3RequestModel): Observable<GetTreatmentsForTreatmentBrandV3ResponseModel> {
        return apiClient.getTreatmentsForTreatmentBrandV3(model)
                .map {
                    it
                }
    }
}

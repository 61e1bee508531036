package com.torrenor.gratus.api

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
import com.torrenor.gratus.api.model.response.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponseModel
import com.torrenor.gratus.api.model.response.GetDeliveryMethodsForShoppingCartResponseModel
import com.torrenor.gratus.api.model.response.GetDistrictsResponseModel
import com.torrenor.gratus.api.model.response.GetFiltersForFilterListResponseModel
import com.torrenor.gratus.api.model.response.GetFormForFillFormResponseModel
import com.torrenor.gratus.api.model.response.GetGiftCatsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetGiftForAffiliateGiftDetailResponseModel
import com.torrenor.gratus.api.model.response.GetGiftInventoriesForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetGiftRedeemPeriodsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GetGiftsForAffiliateGiftListResponseModel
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
import com.torrenor.gratus.api.model.response.GetItemTypeForTreatmentCampaignResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeLeafsForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypeMemberReviewsForProductResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForAutocompleteResponseModel
import com.torrenor.gratus.api.model.response.GetItemTypesForBeforeAfterListResponseModel

import io.reactivex.Observable

/**
 * Every method here has the same shape. The request model goes to apiClient as is, and each value
 * the resulting Observable emits passes through one mapper object. This class adds no subscribeOn,
 * observeOn, retry, caching or sharing, so the caller picks the schedulers and must subscribe
 * before anything reaches a subscriber. An error signalled by apiClient reaches the subscriber
 * unchanged, because map only sees onNext values. If a mapper throws, the stream ends with that
 * exception as onError. If a mapper returns null, RxJava 2 ends the stream with a
 * NullPointerException, so every mapper must return a non-null value.
 */
class ApiManager(private val apiClient: ApiClientV2) {

    /**
     * The mapper passed to map is a single shared instance. It serves every call of this method
     * and every concurrent subscription, so it must not keep per-call state. A new endpoint should
     * follow the same pattern: forward the request model, then map with its own mapper.
     */
    fun getDeliveryMethodsForShoppingCart(model: GetDeliveryMethodsForShoppingCartRequestModel): Observable<GetDeliveryMethodsForShoppingCartResponseModel> =
            apiClient.getDeliveryMethodsForShoppingCart(model)
                    .map(DeliveryMethodsGetter)

    /**
     * Mapper names differ in suffix across methods, but each is used the same way, as the function
     * given to map. Each method keeps its own mapper, even where the response types look alike, so
     * one mapper can change without affecting another endpoint.
     */
    fun getDeliveryMethodsForChangeSubscriptionDeliveryAddress(model: GetDeliveryMethodsForChangeSubscriptionDeliveryAddressRequestModel): Observable<GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponseModel> =
            apiClient.getDeliveryMethodsForChangeSubscriptionDeliveryAddress(model)
                    .map(DeliveryMethodsForChangeSubscriptionMapper)


    fun getDistricts(model: GetDistrictsRequestModel): Observable<GetDistrictsResponseModel> =
            apiClient.getDistricts(model)
                    .map(DistrictsGetter)


    fun getFiltersForFilterList(model: GetFiltersForFilterListRequestModel): Observable<GetFiltersForFilterListResponseModel> =
            apiClient.getFiltersForFilterList(model)
                    .map(FiltersForFilterListGetter)


    fun getFormForFillForm(model: GetFormForFillFormRequestModel): Observable<GetFormForFillFormResponseModel> =
            apiClient.getFormForFillForm(model)
                    .map(FormForFillFormGetter)


    fun getGiftCatsForAffiliate(model: GetGiftCatsForAffiliateRequestModel): Observable<GetGiftCatsForAffiliateResponseModel> =
            apiClient.getGiftCatsForAffiliate(model)
                    .map(GiftCatsForAffiliateGetter)


    fun getGiftForAffiliateGiftDetail(model: GetGiftForAffiliateGiftDetailRequestModel): Observable<GetGiftForAffiliateGiftDetailResponseModel> =
            apiClient.getGiftForAffiliateGiftDetail(model)
                    .map(GetGiftForAffiliateGiftDetailExtractor)

    fun getGiftInventoriesForAffiliate(model: GetGiftInventoriesForAffiliateRequestModel): Observable<GetGiftInventoriesForAffiliateResponseModel> =
            apiClient.getGiftInventoriesForAffiliate(model)
                    .map(GetGiftInventoriesForAffiliateExtractor)

    fun getGiftRedeemPeriodsForAffiliate(model: GetGiftRedeemPeriodsForAffiliateRequestModel): Observable<GetGiftRedeemPeriodsForAffiliateResponseModel> =
            apiClient.getGiftRedeemPeriodsForAffiliate(model)
                    .map(GetGiftRedeemPeriodsForAffiliateExtractor)

    fun getGiftsForAffiliateGiftList(model: GetGiftsForAffiliateGiftListRequestModel): Observable<GetGiftsForAffiliateGiftListResponseModel> =
            apiClient.getGiftsForAffiliateGiftList(model)
                    .map(GiftsForAffiliateGiftListExtractor)


    fun getInboxForInboxDetail(model: GetInboxForInboxDetailRequestModel): Observable<GetInboxForInboxDetailResponseModel> =
            apiClient.getInboxForInboxDetail(model)
                    .map(InboxForInboxDetailExtractor)


    /**
     * This method emits one result for each value emitted by apiClient's Observable. Nothing here
     * drops repeated emissions or keeps the last count, so a caller that polls gets every value.
     */
    fun getInboxForUnreadCount(model: GetInboxForUnreadCountRequestModel): Observable<GetInboxForUnreadCountResponseModel> =
            apiClient.getInboxForUnreadCount(model)
                    .map(InboxForUnreadCountExtractor)


    /**
     * Both inbox list and inbox detail pass through their own mappers. The shape of one response
     * can change without touching the other call.
     */
    fun getInboxesForInboxList(model: GetInboxesForInboxListRequestModel): Observable<GetInboxesForInboxListResponseModel> =
            apiClient.getInboxesForInboxList(model)
                    .map(InboxesForInboxListMapper)


    fun getInvoiceForInvoiceHistoryDetail(model: GetInvoiceForInvoiceHistoryDetailRequestModel): Observable<GetInvoiceForInvoiceHistoryDetailResponseModel> =
            apiClient.getInvoiceForInvoiceHistoryDetail(model)
                    .map(InvoiceForInvoiceHistoryDetailMapper)


    fun getInvoiceForPaymentStatus(model: GetInvoiceForPaymentStatusRequestModel): Observable<GetInvoiceForPaymentStatusResponseModel> =
            apiClient.getInvoiceForPaymentStatus(model)
                    .map(InvoiceForPaymentStatusMapper)


    /**
     * The request and response model names and the mapper name are written exactly as declared.
     * Renaming any one of them means changing this line as well.
     */
    fun getInvoiceForRetentionZonePriceSummary(model: GetInvoiceForRetentionZonePriceSummaryRequestModel): Observable<GetInvoiceForRetentionZonePriceSummaryResponseModel> =
            apiClient.getInvoiceForRetentionZonePriceSummary(model)
                    .map(RetentionZonePriceSummaryGetter)


    /**
     * The treatment history detail and list calls use separate request models, apiClient methods
     * and mappers. Neither depends on the other having run first.
     */
    fun getInvoiceForTreatmentHistoryDetail(model: GetInvoiceForTreatmentHistoryDetailRequestModel): Observable<GetInvoiceForTreatmentHistoryDetailResponseModel> =
            apiClient.getInvoiceForTreatmentHistoryDetail(model)
                    .map(TreatmentHistoryDetailInvoiceGetter)


    fun getInvoicesForInvoiceHistory(model: GetInvoicesForInvoiceHistoryRequestModel): Observable<GetInvoicesForInvoiceHistoryResponseModel> =
            apiClient.getInvoicesForInvoiceHistory(model)
                    .map(InvoiceHistoryInvoicesGetter)


    fun getInvoicesForTreatmentHistory(model: GetInvoicesForTreatmentHistoryRequestModel): Observable<GetInvoicesForTreatmentHistoryResponseModel> =
            apiClient.getInvoicesForTreatmentHistory(model)
                    .map(TreatmentHistoryInvoicesGetter)


    fun getItemTypeForProductDetail(model: GetItemTypeForProductDetailRequestModel): Observable<GetItemTypeForProductDetailResponseModel> =
            apiClient.getItemTypeForProductDetail(model)
                    .map(ItemTypeForProductDetailGetter)


    fun getItemTypeForSeminarConfirmation(model: GetItemTypeForSeminarConfirmationRequestModel): Observable<GetItemTypeForSeminarConfirmationResponseModel> =
            apiClient.getItemTypeForSeminarConfirmation(model)
                    .map(ItemTypeForSeminarConfirmationGetter)


    /**
     * The seminar detail and seminar confirmation calls share no mapper. Changing one mapper
     * leaves the other endpoint's output unchanged.
     */
    fun getItemTypeForSeminarDetail(model: GetItemTypeForSeminarDetailRequestModel): Observable<GetItemTypeForSeminarDetailResponseModel> =
            apiClient.getItemTypeForSeminarDetail(model)
                    .map(ItemTypeForSeminarDetailSelector)


    fun getItemTypeForSubscriptionDetail(model: GetItemTypeForSubscriptionDetailRequestModel): Observable<GetItemTypeForSubscriptionDetailResponseModel> =
            apiClient.getItemTypeForSubscriptionDetail(model)
                    .map(ItemTypeForSubscriptionDetailSelector)


    fun getItemTypeForTreatmentCampaign(model: GetItemTypeForTreatmentCampaignRequestModel): Observable<GetItemTypeForTreatmentCampaignResponseModel> =
            apiClient.getItemTypeForTreatmentCampaign(model)
                    .map(ItemTypeForTreatmentCampaignSelector)


    fun getItemTypeLeafsForTreatment(model: GetItemTypeLeafsForTreatmentRequestModel): Observable<GetItemTypeLeafsForTreatmentResponseModel> =
            apiClient.getItemTypeLeafsForTreatment(model)
                    .map(GetItemTypeLeafsForTreatmentExtractor)


    fun getItemTypeMemberReviewsForProduct(model: GetItemTypeMemberReviewsForProductRequestModel): Observable<GetItemTypeMemberReviewsForProductResponseModel> =
            apiClient.getItemTypeMemberReviewsForProduct(model)
                    .map(GetItemTypeMemberReviewsForProductExtractor)


    fun getItemTypesForAutocomplete(model: GetItemTypesForAutocompleteRequestModel): Observable<GetItemTypesForAutocompleteResponseModel> =
            apiClient.getItemTypesForAutocomplete(model)
                    .map(GetItemTypesForAutocompleteExtractor)


    /**
     * The last method follows the same forward-then-map shape, with no extra handling for an empty
     * result. Whatever the mapper returns for an empty response is what the subscriber receives.
     */
    fun getItemTypesForBeforeAfterList(model: GetItemTypesForBeforeAfterListRequestModel): Observable<GetItemTypesForBeforeAfterListResponseModel> =
            apiClient.getItemTypesForBeforeAfterList(model)
                    .map(BeforeAfterItemTypesGetter)

}

package com.torrenor.gratus.api

import androidx.annotation.NonNull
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
import com.torrenor.gratus.api.model.response.GetMemberFormsForEcsatFormListResponseModel
import com.torrenor.gratus.api.model.response.GetMemberOffersForCampaignOfferResponseModel
import com.torrenor.gratus.api.model.response.GetMemberOffersForInstantCrossSellOfferResponseModel
import com.torrenor.gratus.api.model.response.GetMemberOffersForTreatmentAffiliateOfferResponseModel
import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel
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
import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForProductResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForSubscriptionResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartItemCountForProductResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartsForShoppingCartListResponseModel
import com.torrenor.gratus.api.model.response.GetShortenUrlForActualUrlResponseModel
import com.torrenor.gratus.api.model.response.GetSkinAttrsForImageResponseModel

import io.reactivex.Observable

// Each call maps the raw client response through its matching transform.
class ApiManager(
  private val apiClient: ApiClientV2
) {

  fun getMemberFormsForEcsatFormList(@NonNull model: GetMemberFormsForEcsatFormListRequestModel): Observable<GetMemberFormsForEcsatFormListResponseModel> {
    // map runs once for each item the client emits. An error from the client skips the transform
    // and reaches the subscriber unchanged. If the transform throws, or returns null (RxJava 2
    // does not allow null items), the stream ends with that error and emits nothing further.
    return apiClient.getMemberFormsForEcsatFormList(model)
      .map(MemberFormsForEcsatFormListGetter)
  }

  fun getMemberOffersForCampaignOffer(@NonNull model: GetMemberOffersForCampaignOfferRequestModel): Observable<GetMemberOffersForCampaignOfferResponseModel> {
    // No subscribeOn or observeOn is applied anywhere in this class. The thread a request runs on
    // and the thread the transform runs on are set by apiClient and by whoever subscribes.
    return apiClient.getMemberOffersForCampaignOffer(model)
      .map(MemberOffersForCampaignOfferGetter)
  }

  fun getMemberOffersForInstantCrossSellOffer(@NonNull model: GetMemberOffersForInstantCrossSellOfferRequestModel): Observable<GetMemberOffersForInstantCrossSellOfferResponseModel> {
    // The transforms end in Getter, Extractor, Mapper or Selector without a shared rule. What
    // pairs a transform with its call is the declared response type. Another transform compiles
    // here only if its output is GetMemberOffersForInstantCrossSellOfferResponseModel.
    return apiClient.getMemberOffersForInstantCrossSellOffer(model)
      .map(GetMemberOffersForInstantCrossSellOfferExtractor)
  }

  fun getMemberOffersForTreatmentAffiliateOffer(@NonNull model: GetMemberOffersForTreatmentAffiliateOfferRequestModel): Observable<GetMemberOffersForTreatmentAffiliateOfferResponseModel> {
    return apiClient.getMemberOffersForTreatmentAffiliateOffer(model)
      .map(GetMemberOffersForTreatmentAffiliateOfferExtractor)
  }

  fun getMemberPointBalanceTotalForAffiliate(@NonNull model: GetMemberPointBalanceTotalForAffiliateRequestModel): Observable<GetMemberPointBalanceTotalForAffiliateResponseModel> {
    return apiClient.getMemberPointBalanceTotalForAffiliate(model)
      .map(MemberPointBalanceTotalForAffiliateExtractor)
  }

  fun getMemberPointBalancesForAffiliate(@NonNull model: GetMemberPointBalancesForAffiliateRequestModel): Observable<GetMemberPointBalancesForAffiliateResponseModel> {
    return apiClient.getMemberPointBalancesForAffiliate(model)
      .map(MemberPointBalancesForAffiliateExtractor)
  }

  fun getMemberPointHistoriesForAffiliate(@NonNull model: GetMemberPointHistoriesForAffiliateRequestModel): Observable<GetMemberPointHistoriesForAffiliateResponseModel> {
    return apiClient.getMemberPointHistoriesForAffiliate(model)
      .map(MemberPointHistoriesForAffiliateExtractor)
  }

  fun getMemberReferralsForAffiliate(@NonNull model: GetMemberReferralsForAffiliateRequestModel): Observable<GetMemberReferralsForAffiliateResponseModel> {
    // The transform has to turn the client's result for this request into the referrals response.
    // Passing one meant for another endpoint only compiles if the types happen to line up.
    return apiClient.getMemberReferralsForAffiliate(model)
      .map(ReferralsMapper)
  }

  fun getMemberTermAndConditions(@NonNull model: GetMemberTermAndConditionsRequestModel): Observable<GetMemberTermAndConditionsResponseModel> {
    return apiClient.getMemberTermAndConditions(model)
      .map(TermAndConditionsMapper)
  }

  fun getMemberTreatmentForOperator(@NonNull model: GetMemberTreatmentForOperatorRequestModel): Observable<GetMemberTreatmentForOperatorResponseModel> {
    return apiClient.getMemberTreatmentForOperator(model)
      .map(TreatmentForOperatorMapper)
  }

  fun getMemberTreatmentMemberCourseForMemberTreatment(@NonNull model: GetMemberTreatmentMemberCourseForMemberTreatmentRequestModel): Observable<GetMemberTreatmentMemberCourseForMemberTreatmentResponseModel> {
    return apiClient.getMemberTreatmentMemberCourseForMemberTreatment(model)
      .map(MemberTreatmentMemberCourseGetter)
  }

  fun getMenusForSitemap(@NonNull model: GetMenusForSitemapRequestModel): Observable<GetMenusForSitemapResponseModel> {
    return apiClient.getMenusForSitemap(model)
      .map(SitemapMenusGetter)
  }

  fun getMissionsForSeedLanding(@NonNull model: GetMissionsForSeedLandingRequestModel): Observable<GetMissionsForSeedLandingResponseModel> {
    return apiClient.getMissionsForSeedLanding(model)
      .map(SeedLandingMissionsGetter)
  }

  fun getPaymentMethodsForPayment(@NonNull model: GetPaymentMethodsForPaymentRequestModel): Observable<GetPaymentMethodsForPaymentResponseModel> {
    return apiClient.getPaymentMethodsForPayment(model)
      .map(PaymentMethodsForPaymentGetter)
  }

  fun getPublicKeyRsaForLogin(@NonNull model: GetPublicKeyRsaForLoginRequestModel): Observable<GetPublicKeyRsaForLoginResponseModel> {
    // Nothing here caches the key, retries or times out. A caller that needs any of these must add
    // it to the returned Observable.
    return apiClient.getPublicKeyRsaForLogin(model)
      .map(PublicKeyRsaForLoginGetter)
  }

  fun getRequestGiftRedeemStatusesForAffiliate(@NonNull model: GetRequestGiftRedeemStatusesForAffiliateRequestModel): Observable<GetRequestGiftRedeemStatusesForAffiliateResponseModel> {
    return apiClient.getRequestGiftRedeemStatusesForAffiliate(model)
      .map(RequestGiftRedeemStatusesForAffiliateGetter)
  }

  fun getRequestGiftRedeemsForAffiliate(@NonNull model: GetRequestGiftRedeemsForAffiliateRequestModel): Observable<GetRequestGiftRedeemsForAffiliateResponseModel> {
    // Like every method here, this returns the client's Observable with one map added.
    // Subscribing, disposing and re-subscribing behave exactly as the client's Observable does.
    return apiClient.getRequestGiftRedeemsForAffiliate(model)
      .map(RequestGiftRedeemsSelector)
  }

  fun getShareContentForTreatmentAffiliate(@NonNull model: GetShareContentForTreatmentAffiliateRequestModel): Observable<GetShareContentForTreatmentAffiliateResponseModel> {
    return apiClient.getShareContentForTreatmentAffiliate(model)
      .map(ShareContentForTreatmentAffiliateSelector)
  }

  fun getShareUrlForAffiliate(@NonNull model: GetShareUrlForAffiliateRequestModel): Observable<GetShareUrlForAffiliateResponseModel> {
    return apiClient.getShareUrlForAffiliate(model)
      .map(ShareUrlForAffiliateSelector)
  }

  fun getShoppingCartForCampaign(@NonNull model: GetShoppingCartForCampaignRequestModel): Observable<GetShoppingCartForCampaignResponseModel> {
    return apiClient.getShoppingCartForCampaign(model)
      .map(ShoppingCartForCampaignSelector)
  }

  fun getShoppingCartForProduct(@NonNull model: GetShoppingCartForProductRequestModel): Observable<GetShoppingCartForProductResponseModel> {
    return apiClient.getShoppingCartForProduct(model)
      .map(GetShoppingCartForProductExtractor)
  }

  fun getShoppingCartForSubscription(@NonNull model: GetShoppingCartForSubscriptionRequestModel): Observable<GetShoppingCartForSubscriptionResponseModel> {
    return apiClient.getShoppingCartForSubscription(model)
      .map(GetShoppingCartForSubscriptionExtractor)
  }

  fun getShoppingCartForTreatment(@NonNull model: GetShoppingCartForTreatmentRequestModel): Observable<GetShoppingCartForTreatmentResponseModel> {
    return apiClient.getShoppingCartForTreatment(model)
      .map(ShoppingCartForTreatmentGetter)
  }

  fun getShoppingCartItemCountForProduct(@NonNull model: GetShoppingCartItemCountForProductRequestModel): Observable<GetShoppingCartItemCountForProductResponseModel> {
    // The count reaches the subscriber only as whatever the transform returns. This method does no
    // defaulting for an empty cart.
    return apiClient.getShoppingCartItemCountForProduct(model)
      .map(ProductCartItemCountGetter)
  }

  fun getShoppingCartsForShoppingCartList(@NonNull model: GetShoppingCartsForShoppingCartListRequestModel): Observable<GetShoppingCartsForShoppingCartListResponseModel> {
    return apiClient.getShoppingCartsForShoppingCartList(model)
      .map(ShoppingCartListGetter)
  }

  fun getShortenUrlForActualUrl(@NonNull model: GetShortenUrlForActualUrlRequestModel): Observable<GetShortenUrlForActualUrlResponseModel> {
    // The URL in the request is handed to the client unchanged. No encoding or validation happens
    // at this layer.
    return apiClient.getShortenUrlForActualUrl(model)
      .map(ShortenUrlForActualUrlGetter)
  }

  fun getSkinAttrsForImage(@NonNull model: GetSkinAttrsForImageRequestModel): Observable<GetSkinAttrsForImageResponseModel> {
    return apiClient.getSkinAttrsForImage(model)
      .map(SkinAttrsForImageGetter)
  }

}

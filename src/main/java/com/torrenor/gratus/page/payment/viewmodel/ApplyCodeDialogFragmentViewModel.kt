/*
 * Saves a promotion code and then a referral code for a shopping cart, one request after the
 * other. Completion is signalled only after both requests succeed. If either request fails, its
 * error is turned into a message on the inherited showErrorMessageSubject. A promo failure stops
 * the chain before the referral request is sent. Each request sets isLoadingSubject to true when
 * subscribed and to false when it terminates.
 */
package com.torrenor.gratus.page.payment.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveShoppingCartForUpdateReferralCodeRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForUpdateReferralCodeResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Provided by the injector with one instance per fragment scope.
 */
@FragmentScope
class ApplyCodeDialogFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val apiExceptionHelper: ApiExceptionHelperV2
) : BaseFragmentViewModel() {

    /**
     * Emits once per fully successful applyCode. Because it is a PublishSubject, a subscriber that
     * arrives after the emission misses it.
     */
    val applyCodeCompleteSubject = PublishSubject.create<Unit>()


    /**
     * The referral request is subscribed from inside the promo request's success callback, so it
     * runs once for each promo response. Neither code is checked here, and an empty field is sent
     * as an empty string. For example, if the promo save fails, one error message is emitted and
     * the referral code is never sent.
     */
    fun applyCode(promoCode: String, referralCode: String, shoppingCartTypeId: Int?) {
        // save promotion
        savePromoCode(promoCode, shoppingCartTypeId)
                .subscribe(
                        {
                            // save referral
                            saveReferralCode(referralCode, shoppingCartTypeId)
                                    .subscribe(
                                            {
                                                // Reached only when the referral save also succeeds.
                                                applyCodeCompleteSubject.onNext(Unit)
                                            },
                                            {
                                                // Covers only the referral failure. In that case the
                                                // promo save has already succeeded.
                                                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                                            }
                                    )

                        },
                        {
                            // The promo failure ends the chain here, so the referral request is
                            // never made.
                            showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                        }
                )
    }

    private fun savePromoCode(promoCode: String, shoppingCartTypeId: Int?): Observable<SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel> {
        // Builds the promo request with named arguments. The observable is returned unsubscribed,
        // so nothing is sent until applyCode subscribes.
        return apiManager
                .saveShoppingCartPromotionCodeForUpdatePromotionCode(
                        SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel(
                                promotionCode = promoCode,
                                shoppingCartTypeId = shoppingCartTypeId
                        )
                )
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
    }

    private fun saveReferralCode(referralCode: String, shoppingCartTypeId: Int?): Observable<SaveShoppingCartForUpdateReferralCodeResponseModel> {
        // Builds the referral request with positional arguments, in the order referral code then
        // cart type id.
        return apiManager
                .saveShoppingCartForUpdateReferralCode(SaveShoppingCartForUpdateReferralCodeRequestModel(
                        referralCode,
                        shoppingCartTypeId
                ))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
    }
}

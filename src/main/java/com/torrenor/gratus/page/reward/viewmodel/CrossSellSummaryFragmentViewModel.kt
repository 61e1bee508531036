/*
 * Sends a cross-sell booking request built from the shared CrossSellParams and reports its
 * progress, failure and success through three subjects the fragment observes. proceed() emits
 * loading true on subscribe and false when the request ends. It stores the response back into
 * CrossSellParams before emitting it on the thank-you subject. Any error is turned into a message
 * by ApiExceptionHelperV2. The subjects are PublishSubjects, so a fragment that subscribes after
 * an emission misses it.
 */
package com.torrenor.gratus.page.reward.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveBookingsForCrossSellOfferCreateRequestModel
import com.torrenor.gratus.api.model.response.SaveBookingsForCrossSellOfferCreateResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.reward.model.CrossSellParams
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class CrossSellSummaryFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val crossSellParams: CrossSellParams
) {

    private val loadingSubject = PublishSubject.create<Boolean>()
    private val errorMessageSubject = PublishSubject.create<String>()
    private val changeToThankYouSubject: PublishSubject<SaveBookingsForCrossSellOfferCreateResponseModel> = PublishSubject.create()

    /**
     * Returns the same private subject, so whoever holds it can also push values into it.
     */
    val changeToCrossSellThankYouFragmentSubject
        get() = changeToThankYouSubject

    val showErrorMessageSubject get() = errorMessageSubject
    val isLoadingSubject get() = loadingSubject

    fun proceed() {
        // Each field is read through safe calls, so a missing shop, time or item type sends null
        // for those fields. An empty or null query string is also sent as null.
        apiManager
            .saveBookingsForCrossSellOfferCreate(
                SaveBookingsForCrossSellOfferCreateRequestModel(
                    crossSellParams.shop?.bizUnitIdMdb,
                    crossSellParams.date,
                    crossSellParams.time?.finishTime,
                    crossSellParams.time?.startTime,
                    crossSellParams.itemType?.campaignCodeNewLead,
                    crossSellParams.itemType?.itemTypeId,
                    crossSellParams.shop?.locIdMdb,
                    crossSellParams.queryString.takeIf { !it.isNullOrEmpty() }
                )
            )
            .doOnSubscribe { loadingSubject.onNext(true) }
            .doOnTerminate { loadingSubject.onNext(false) }
            .doOnNext { crossSellParams.responseModel = it }
            .subscribe({

                // This runs after doOnNext, so CrossSellParams.responseModel already holds this
                // response when the thank-you screen is triggered.
                changeToCrossSellThankYouFragmentSubject.onNext(it)

            }, {
                // doOnTerminate has already emitted loading false by the time this error message
                // goes out.
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
    }
}

/*
 * Loads a completed work order for the thank-you screen and fans its parts out to separate streams
 * the view observes: loading state, invoice number, treatment, first content offer, custom button
 * and retry-view visibility. onViewCreated drives that load. The streams are PublishSubjects and a
 * PublishRelay, so a view must subscribe before the call or it misses the values. The response's
 * tracking object is kept in a mutable field. Click logging turns a Parcelable into JSON with Gson
 * and adds fixed page fields before handing it to the access-log manager.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.os.Parcelable
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForCompletedOrderV3RequestModel
import com.torrenor.gratus.api.model.response.ButtonResponseModel
import com.torrenor.gratus.api.model.response.ContentOfferResponseModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetWorkOrderForCompletedOrderV3ResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class SubscriptionCartThankYouFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val accessLogManager: AccessLogManager,
    private val gson: Gson
) {

    val isLoadingSubject = PublishSubject.create<Boolean>()
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    val invoiceNoSubject = PublishSubject.create<String>()
    val treatmentSubject = PublishSubject.create<GetWorkOrderForCompletedOrderV3ResponseModel>()
    val contentOfferSubject = PublishSubject.create<ContentOfferResponseModel>()
    val customButtonRelay = PublishRelay.create<ButtonResponseModel>()

    var trackingObject: JsonObject? = null

    /**
     * Errors are replaced with an empty response model, so this subscribe, which has no error
     * handler, never receives an error.
     */
    fun getAppPageSectionsForAppPage() {
        apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15055))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    /**
     * True when either action id is present; for example, only actionIdWhatsapp set gives true.
     */
    fun isNeedToShare(model: ContentOfferResponseModel): Boolean {
        return model.actionIdFacebook != null || model.actionIdWhatsapp != null
    }

    /**
     * Loading turns true on subscribe and false on terminate or dispose. The doOnNext steps run in
     * order before the success callback.
     */
    fun onViewCreated(workOrderGuid: String?) {
        apiManager.getWorkOrderForCompletedOrderV3(GetWorkOrderForCompletedOrderV3RequestModel(workOrderGuid))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .doOnNext {
                    it?.invoiceNo?.let {
                        invoiceNoSubject.onNext(it)
                    }
                }
                .doOnNext {
                    // Treatment is emitted only when itemTypeTreatment is set, but trackingObject
                    // is overwritten by every response, even with null.
                    if (it.itemTypeTreatment != null) {
                        treatmentSubject.onNext(it)
                    }

                    trackingObject = it.trackingObject
                }
                .doOnNext {
                    // An empty contentOffer list emits no content offer.
                    it.contentOffer?.firstOrNull()?.let {
                        contentOfferSubject.onNext(it)
                    }
                }
                .doOnNext {
                    // A relay never carries errors or completion, so observers of
                    // customButtonRelay stay subscribed.
                    it?.button?.let {
                        customButtonRelay.accept(it)
                    }
                }
                .subscribe({
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    // On error, doOnTerminate has already set loading to false.
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
    }

    fun saveAccessLogForUserClick(parcelable: Parcelable) {
        // The Gson round trip yields the parcelable's serialized fields as a JsonObject.
        // addProperty replaces any existing key with the same name.
        accessLogManager.saveAccessLogForUserClick(gson.fromJson(gson.toJson(parcelable), JsonObject::class.java).apply {
            addProperty("app_page_id", 15055)
            addProperty("app_page_section_id", 15222)
            addProperty("action", "click")
            addProperty("module", "thank_you")
        })
    }
}

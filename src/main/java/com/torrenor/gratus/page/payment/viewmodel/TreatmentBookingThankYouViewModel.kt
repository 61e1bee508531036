/*
 * Loads the work order for a completed order and publishes the outcome to the thank-you screen as
 * a stream of UiModels. The fragment calls onNewUiEvent, the request runs on the io scheduler, and
 * its results arrive on the main thread between ShowLoading and HideLoading. On success the
 * order's tracking object is also stored in trackingObject. On failure a retry toast resource is
 * posted and Error is emitted.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.GetWorkOrderForCompletedOrderV3
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Screen state for the treatment booking thank-you page. The fragment sends UiEvents and renders
 * the UiModels; the last model is replayed to a new subscriber.
 */
class TreatmentBookingThankYouViewModel(
    private val purchaseRepository: PurchaseRepository,
    application: Application
) : AndroidViewModel(application) {

    sealed class UiEvent {
        data class ShowWorkOrderForCompletedOrder(val workOrderGuid: String?) : UiEvent()
    }

    sealed class UiModel {
        data class Error(val throwable: Throwable) : UiModel()
        object ShowLoading : UiModel()
        object HideLoading : UiModel()
        data class GetWorkOrderForCompletedOrder(
            val response: GetWorkOrderForCompletedOrderV3,
            val service: GetWorkOrderForCompletedOrderV3?
        ) : UiModel()
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * BehaviorSubject keeps the last model, so a view that subscribes again gets the current state
     * straight away.
     */
    private val uiModelSubject: BehaviorSubject<UiModel> = BehaviorSubject.create()
    private val toastMessageResIdMutable = MutableLiveData<Int>()

    val uiModelObservable: Observable<UiModel> = uiModelSubject
    val toastMessageResId: LiveData<Int> = toastMessageResIdMutable

    // Set from the loaded work order; null until then.
    var trackingObject: JsonObject? = null

    fun onNewUiEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ShowWorkOrderForCompletedOrder -> getWorkOrderForCompletedOrder(event.workOrderGuid)
        }
    }

    /**
     * The notification setting is read when the request starts and sent with it.
     */
    private fun getWorkOrderForCompletedOrder(workOrderGuid: String?) {
        // Adding the subscription to compositeDisposable lets onCleared cancel a request that is
        // still running.
        compositeDisposable += purchaseRepository.getWorkOrderForCompletedOrder(
            workOrderGuid ?: "",
            null,
            NotificationManagerCompat.from(getApplication()).areNotificationsEnabled(),
            null
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { uiModelSubject.onNext(UiModel.ShowLoading) }
            .doOnTerminate { uiModelSubject.onNext(UiModel.HideLoading) }
            .subscribe({ response ->
                response.responseResult?.getWorkOrderForCompletedOrderV3?.let { workOrder ->
                    trackingObject = workOrder.trackingObject?.asJsonObject()
                    // This is reached only when both responseResult and its work order are
                    // non-null. Otherwise the screen sees just ShowLoading and then HideLoading,
                    // and trackingObject keeps its previous value.
                    uiModelSubject.onNext(UiModel.GetWorkOrderForCompletedOrder(workOrder, workOrder))
                }
            }, {
                // Setting the LiveData value directly is allowed here because observeOn has
                // already moved this callback to the main thread.
                toastMessageResIdMutable.value = R.string.common_error_retry
                uiModelSubject.onNext(UiModel.Error(it))
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops result callbacks from reaching this ViewModel after it is cleared.
        compositeDisposable.clear()
    }

    class Factory @Inject constructor(
        private val purchaseRepository: PurchaseRepository,
        private val application: Application
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this ViewModel from the injected repository and
         * application.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TreatmentBookingThankYouViewModel(purchaseRepository, application) as T
        }
    }
}

/*
 * Loads a work order for treatment booking on the io scheduler and handles the result on the main
 * thread. The result goes either to itemTypeCatIdRelay or to the showLocationImage LiveData,
 * depending on the region and the cart type. Failures are logged and sent as text through the
 * error relay, then replaced by an empty response so the subscriber still runs. Subscriptions are
 * collected in disposables and cleared in onCleared.
 */
package com.torrenor.gratus.page.treatment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetWorkOrderForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.response.GetWorkOrderForTreatmentBookingV3ResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class TreatmentBookingViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val regionManager: RegionManager
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val showLocationImage = MutableLiveData<Boolean>()

    val itemTypeCatIdRelay: PublishRelay<Int> = PublishRelay.create()

    private val showErrorMessageRelay = PublishRelay.create<String>()


    init {
        // Starting as null lets observers tell "not loaded yet" apart from an explicit false.
        showLocationImage.value = null
    }

    fun getShowErrorMessagedRelay(): PublishRelay<String> {
        return showErrorMessageRelay
    }

    fun isShowLocationImageLiveData(): LiveData<Boolean> {
        return showLocationImage
    }

    fun getWorkOrderForTreatmentBooking(shoppingCartTypeId: ShoppingCartTypeId, workOrderGuid: String?) {

        disposables += apiManager.getWorkOrderForTreatmentBookingV3(
                GetWorkOrderForTreatmentBookingV3RequestModel(workOrderGuid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    // An error with no message publishes an empty string.
                    showErrorMessageRelay.accept(it.message?: "")
                    // Returning a fresh response instead of the error keeps the stream from
                    // terminating with an error, so the subscribe block below still receives a
                    // value.
                    GetWorkOrderForTreatmentBookingV3ResponseModel()
                }
                .subscribe {
                    // hardcode for CN region
                    if (regionManager.isCN() && shoppingCartTypeId != ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN) {
                        // Only the first treatment is used, and -1 is emitted when the list, its
                        // first entry or the id is missing.
                        itemTypeCatIdRelay.accept(it.treatment?.firstOrNull()?.itemTypeCatId ?: -1)
                    } else {
                        // Reached outside CN, and in CN only for SKIN_SNAP_CAMPAIGN. For example,
                        // a CN skin-snap order with an empty treatment list sets false.
                        showLocationImage.value = it.treatment?.firstOrNull()?.isShowLocationImage?:false
                    }

                }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still in flight so its result is not delivered after the ViewModel
        // is cleared.
        disposables.clear()
    }

}

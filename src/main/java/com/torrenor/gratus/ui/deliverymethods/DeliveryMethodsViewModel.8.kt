package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.PickUpDistrictItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.PickUpLocationItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.SmartLockerAreaItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

// The selection handlers compute the new view state and publish it; on failure the current
// state is kept and the error message is set.
class DeliveryMethodsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Calls are not serialized, so whichever finishes last sets the state.
     */
    private val stateLiveData = MutableLiveData<DeliveryMethodsViewState>()
    /**
     * Every subscription is added here so all can be disposed together.
     */
    private val disposables = CompositeDisposable()

    fun selectDeliveryMethod(selectedDeliveryMethodItem: DeliveryMethodItem) {
        // The callable runs on the io scheduler and the result is delivered on the main thread. In
        // RxJava 2 a null result fails the chain with a NullPointerException and ends in
        // onErrorReturn.
        Observable
            .fromCallable {
                selectDeliveryMethodItem(this, selectedDeliveryMethodItem)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, message = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    fun selectDeliveryMethodGroup(selectedDeliveryMethodGroupId: Int, deliveryMethodsParameters: DeliveryMethodsParameters) {
        Observable
            .fromCallable {
                selectDeliveryMethodById(this, deliveryMethodsParameters, selectedDeliveryMethodGroupId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, message = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    fun selectPickUpDistrictItem(selectedPickUpDistrictItem: PickUpDistrictItem) {
        Observable
            .fromCallable {
                selectPickUpDistrict(this, selectedPickUpDistrictItem)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, message = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    fun selectPickUpLocationItem(selectedPickUpLocationItem: PickUpLocationItem) {
        Observable
            .fromCallable {
                selectPickUpLocation(this, selectedPickUpLocationItem)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, message = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

    fun selectSmartLockerArea(selectedSmartLockerAreaItem: SmartLockerAreaItem) {
        // Unlike the other handlers, this chain sets no schedulers. The callable and the LiveData
        // write therefore run synchronously on the caller's thread, so call it from the main
        // thread, where setting value is required.
        Observable
            .fromCallable {
                applySmartLockerAreaSelection(this, selectedSmartLockerAreaItem)
            }
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, message = it.message)
            }
            .subscribe { state ->
                stateLiveData.value = state
            }.also { disposables += it }
    }

}

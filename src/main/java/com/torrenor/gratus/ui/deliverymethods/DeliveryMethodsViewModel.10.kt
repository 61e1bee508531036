package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.common.SmartLockerLocation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DeliveryMethodsViewModel(application: Application) :
    AndroidViewModel(application) {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val stateLiveData: MutableLiveData<DeliveryMethodsViewState> =
        MutableLiveData<DeliveryMethodsViewState>()

    fun updateGuestFormEmail(email: String) {
        // With no subscribeOn, the new state is built on the calling thread. observeOn then posts
        // it so the LiveData value is always set on the main thread.
        disposables += Observable.fromCallable {
            currentState().copy(isLoading = false).updateGuestEmail(email)
        }.observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // Keep the current state and only surface the error message
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    fun updateGuestFormName(name: String) {
        disposables += Observable.fromCallable {
            currentState().copy(isLoading = false).updateGuestName(name)
        }.observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    fun updateGuestFormPhoneNumber(phoneNumber: String) {
        disposables += Observable.fromCallable {
            currentState().copy(isLoading = false).updateGuestPhoneNumber(phoneNumber)
        }.observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    fun updatePickUpName(selectedDeliveryMethodGroupId: Int, name: String) {
        // subscribeOn(io) means the current state is read and the new group state is built on an
        // io thread. Only the final assignment returns to the main thread.
        disposables += Observable.fromCallable {
            currentState().copy(isLoading = false)
                .updateDeliveryMethodGroupName(selectedDeliveryMethodGroupId, name)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    fun updatePickUpPhoneNumber(selectedDeliveryMethodGroupId: Int, phoneNumber: String) {
        disposables += Observable.fromCallable {
            currentState().copy(isLoading = false)
                .updateGroupPhoneNumber(selectedDeliveryMethodGroupId, phoneNumber)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe { state -> stateLiveData.value = state }
    }

    fun updateSmartLockerLocation(selectedSmartLockerLocation: SmartLockerLocation) {
        // No schedulers are applied, so this runs synchronously on the caller's thread. Setting
        // the LiveData value this way requires the call to come from the main thread.
        disposables += Observable.fromCallable {
            currentState().copy(
                isLoading = false,
                selectedSmartLockerLocationId = selectedSmartLockerLocation.id
            )
        }.subscribe { state -> stateLiveData.value = state }
    }

    /**
     * Exposed as read-only LiveData, so only this class can write the state.
     */
    fun viewStateLiveData(): LiveData<DeliveryMethodsViewState> {
        return stateLiveData
    }
}

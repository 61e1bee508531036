/*
 * Saves a new delivery address for an invoice and reports the outcome through Rx subjects.
 * updateAddress builds the save request and drives the loading subject inherited from
 * BaseFragmentViewModel around the call. It then emits Unit on completeChangeAddressSubject on
 * success, or an error message on failure. Subscriptions are held in a CompositeDisposable that is
 * cleared with the view model.
 */
package com.torrenor.gratus.page.myaccount.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveDeliveryOrderForUpdateDeliveryMethodRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class PurchaseHistoryAddAddressFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2
) : BaseFragmentViewModel() {


    private val disposables = CompositeDisposable()

    private fun resetLoading() {
        isLoadingSubject.onNext(false)
    }

    override fun onCleared() {
        // Clearing disposes any in-flight save, so no result is emitted after the screen is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * A PublishSubject delivers only to current subscribers, so a success emitted before the
     * fragment subscribes is lost.
     */
    val completeChangeAddressSubject = PublishSubject.create<Unit>()

    fun updateAddress(
        invoiceNo: String?,
        contactPerson: String,
        contactNo: String,
        fullAddress: String,
        cityId: Int?,
        districtId: Int?
    ) {

        // isNewAddress is always true here; only a delivery address is saved.
        val request = SaveDeliveryOrderForUpdateDeliveryMethodRequestModel(
            address = AddressModel(
                address1 = fullAddress,
                cityId = cityId,
                contactPerson = contactPerson,
                contactNo = contactNo,
                districtId = districtId
            ),
            invoiceNo = invoiceNo,
            isNewAddress = true
        )

        // doOnSubscribe shows loading as the call starts, and doOnTerminate hides it after either
        // success or error; disposal through clear does not trigger it.
        disposables.add(apiManager.saveDeliveryOrderForUpdateDeliveryMethod(request)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { resetLoading() }
            .subscribe({ completeChangeAddressSubject.onNext(Unit) }, {
                // The failure is converted to a user-facing message before being pushed to the
                // shared error subject.
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            }))
    }
}

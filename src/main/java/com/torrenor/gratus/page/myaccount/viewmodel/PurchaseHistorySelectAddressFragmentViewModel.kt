/*
 * Drives a screen that changes the delivery address of an existing order. onViewCreated stores the
 * invoice number and fetches delivery methods, caching the first group and its member addresses
 * and publishing those addresses. changeAddress then saves the chosen address against the stored
 * invoice number. Loading, error and retry-view signals go through subjects inherited from
 * BaseFragmentViewModel, while addressesSubject and completeChangeAddressSubject carry this
 * screen's results. onViewCreated must run first, because changeAddress reads invoiceNo.
 */
package com.torrenor.gratus.page.myaccount.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressRequestModel
import com.torrenor.gratus.api.model.request.SaveDeliveryOrderForUpdateDeliveryMethodRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class PurchaseHistorySelectAddressFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2
) : BaseFragmentViewModel() {

    var invoiceNo: String? = null

    /**
     * Set only from the first group of the last successful fetch, and left unchanged when the
     * response has no groups.
     */
    var deliveryMethodGroup: DeliveryMethodGroupResponseModel? = null

    var addresses: List<MemberAddressResponseModel>? = null

    /**
     * Emits the same list stored in addresses, once per fetch that has one.
     */
    val addressesSubject = PublishSubject.create<List<MemberAddressResponseModel>>()
    val completeChangeAddressSubject = PublishSubject.create<Unit>()

    /**
     * Copies the member address field by field into the request's AddressModel, mapping
     * isDeliveryAddressDefault onto isDefaultDeliveryAddress, and also sends its memberAddressId.
     * Success emits Unit on completeChangeAddressSubject. Failure emits the helper's error message
     * and leaves the retry view untouched.
     */
    fun changeAddress(address: MemberAddressResponseModel) {
        apiManager
            .saveDeliveryOrderForUpdateDeliveryMethod(
                SaveDeliveryOrderForUpdateDeliveryMethodRequestModel(
                    address = AddressModel(
                        block = address.block,
                        building = address.building,
                        cityId = address.cityId,
                        districtId = address.districtId,
                        floor = address.floor,
                        flat = address.flat,
                        isDefaultDeliveryAddress = address.isDeliveryAddressDefault,
                        street = address.street,
                        contactPerson = address.contactPerson,
                        contactNo = address.contactNo
                    ),
                    invoiceNo = invoiceNo,
                    memberAddressId = address.memberAddressId
                )
            )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                {
                    completeChangeAddressSubject.onNext(Unit)
                }, {
                    showErrorMessageSubject.onNext(
                        apiExceptionHelperV2.getErrorMessage(it)
                    )
                }
            )
    }

    fun onViewCreated(invoiceNo: String?) {
        this.invoiceNo = invoiceNo
        apiManager
            .getDeliveryMethodsForChangeDeliveryOrderDeliveryAddress(
                GetDeliveryMethodsForChangeDeliveryOrderDeliveryAddressRequestModel(
                    invoiceNo = invoiceNo
                )
            )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext {
                it.deliveryMethodGroup?.apply {
                    // Only the first group is used. A null or empty group list, or a group without
                    // memberAddress, stores and emits nothing, yet the retry view is still hidden.
                    firstOrNull()?.run {
                        deliveryMethodGroup = this
                        memberAddress?.run {
                            addresses = this
                            addressesSubject.onNext(this)
                        }
                    }
                }
            }
            .subscribe(
                {
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                }
            )
    }
}

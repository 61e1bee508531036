/*
 * Drives the delivery step of a campaign shopping cart, where the user picks either self-pickup at
 * a location or delivery to an address. onViewCreated loads the delivery method groups once, emits
 * any stock-take remark and the sorted groups, and keeps a flat list of every method. The pickup
 * and proceed calls write their choices into the injected campaignCartParams, then send a save
 * request and signal the next page or an error. Both proceed methods need a successful load first:
 * until then they return without any message.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.text.TextUtils
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetDeliveryMethodsForShoppingCartRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel
import com.torrenor.gratus.api.model.response.DeliveryMethodResponseModel
import com.torrenor.gratus.api.model.response.GetDeliveryMethodsForShoppingCartResponseModel
import com.torrenor.gratus.api.model.response.PickupDistrictResponseModel
import com.torrenor.gratus.api.model.response.PickupLocationResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.utils.RxNull
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Holds little state of its own; selections live in campaignCartParams, so anything else reading
 * that object sees what is written here.
 */
@FragmentScope
class CampaignCartSelectDeliveryMethodFragmentViewModelCN @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val campaignCartParams: CampaignCartParams
) : BaseFragmentViewModel() {

    /**
     * -------------
     * OUTPUT
     * -------------
     */
    val deliveryMethodsSubject = PublishSubject.create<List<DeliveryMethodGroupResponseModel>>()

    /**
     * Emits only a non-blank remark, at most once per load.
     */
    val deliveryStockTakeRemarkSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Fires only after a save request succeeds; it carries no data.
     */
    val proceedToNextPageSubject: PublishSubject<RxNull> = PublishSubject.create()

    /**
     * -------------
     * INNER DATA
     * -------------
     */
    var deliveryMethodGroupResponseModel: DeliveryMethodGroupResponseModel? = null

    /**
     * Every method from all groups, flattened in group sort order; null until the load succeeds or
     * if it fails.
     */
    private var deliveryMethods: List<DeliveryMethodResponseModel>? = null

    /**
     * Clearing the location stops a location from the previous district being submitted;
     * proceedAsSelfPickup rejects until a new one is chosen.
     */
    fun onDistrictSelected(district: PickupDistrictResponseModel) {
        with(campaignCartParams) {
            selectedDistrict = district
            selectedLocation = null // clear selected location when new district selected
        }
    }

    fun onLocationSelected(location: PickupLocationResponseModel) {
        with(campaignCartParams) {
            selectedLocation = location
        }
    }

    /**
     * Groups are sorted by groupDisplaySeq in descending order, with null counted as 0, so
     * sequences 3, null, 1 come out as 3, 1, null. The retry view is hidden on success and shown
     * on any error.
     */
    fun onViewCreated() {
        apiManager.getDeliveryMethodsForShoppingCart(
            GetDeliveryMethodsForShoppingCartRequestModel(
                5,
                campaignCartParams.selectedShoppingCartTypeId
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .cache()
            .compose {
                // This side subscription starts the request; cache() lets the main chain reuse the
                // same response rather than calling the API a second time.
                it.map(GetDeliveryMethodsForShoppingCartResponseModel::deliveryRemarks)
                    .filter { deliveryRemark -> !deliveryRemark.deliveryStockTakeRemark.isNullOrBlank() }
                    .map {
                        return@map it.deliveryStockTakeRemark
                    }
                    .subscribe({
                        // show the thing
                        if (it != null) {
                            deliveryStockTakeRemarkSubject.onNext(it)
                        }
                    }, {
                        // the main chain below shows the retry view
                    })

                return@compose it
            }
            // remember the group that delivers to an address
            .doOnNext {
                // Takes the first group flagged as delivering to an address; if none is flagged,
                // the previous value is kept rather than cleared.
                it.deliveryMethodGroup?.firstOrNull { location -> location.groupIsDeliveryAddress == true }
                    ?.also {
                        deliveryMethodGroupResponseModel = it
                    }
            }
            .map(GetDeliveryMethodsForShoppingCartResponseModel::deliveryMethodGroup)
            .flatMapIterable { it }
            .toSortedList(Comparator { o1, o2 -> (o2.groupDisplaySeq ?: 0).compareTo(o1.groupDisplaySeq ?: 0) })
            .doOnSuccess(deliveryMethodsSubject::onNext)
            .flattenAsObservable { it }
            .flatMapIterable(DeliveryMethodGroupResponseModel::deliveryMethod)
            .toList()
            .doOnSuccess { deliveryMethods = it }
            .subscribe(
                { retryViewVisibilitySubject.onNext(View.GONE) },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }

    /**
     * Both fields must be non-empty and a pickup location chosen, otherwise a resource error is
     * shown and nothing is saved.
     */
    fun proceedAsSelfPickup(name: String, tel: String) {

        /**
         * ------------
         * step1 | valid data
         * ------------
         */
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)) {
            showErrorMessageByResourceIdSubject.onNext(R.string.product_common_select_delivery_error_message_invalid_data)
            return
        }

        if (campaignCartParams.selectedLocation == null) {
            showErrorMessageByResourceIdSubject.onNext(R.string.product_common_select_delivery_error_message_pickup_shop_not_selected)
            return
        }

        /**
         * ------------
         * step2 | update data
         * ------------
         */
        campaignCartParams.isNewAddress = false
        // These are stored even when the lookup below finds no method and the request is never
        // sent.
        campaignCartParams.pickupName = name
        campaignCartParams.pickupTel = tel

        // If the methods are not loaded or hold no id 9, the call ends here with no error and no
        // loading state.
        val selfPickupDelivery = deliveryMethods?.find { it.deliveryMethodId == 9 }
        if (selfPickupDelivery != null) {
            campaignCartParams.selectedDeliveryMethod = selfPickupDelivery

            /**
             * ------------
             * step3 | send update
             * ------------
             */
            apiManager.saveShoppingCartAddressForUpdateDeliveryInfo(
                SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel(
                    1,
                    null,
                    tel,
                    name,
                    null,
                    9,
                    1,
                    shoppingCartTypeId = campaignCartParams.selectedShoppingCartTypeId,
                    deliveryMethodLocationId = campaignCartParams.selectedLocation.locationId
                )
            )
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe(
                    { proceedToNextPageSubject.onNext(RxNull.INSTANCE) },
                    { showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it)) }
                )
        }
    }

    /**
     * Requires a selected address with contact person, number and street; any missing part shows
     * the same no-address message.
     */
    fun proceedAsStandard(
    ) {
        /**
         * ------------
         * step1 | valid data
         * ------------
         */
        if (campaignCartParams.selectedAddress == null ||
            TextUtils.isEmpty(campaignCartParams.selectedAddress.contactPerson) ||
            TextUtils.isEmpty(campaignCartParams.selectedAddress.contactNo) ||
            TextUtils.isEmpty(campaignCartParams.selectedAddress.street)
        ) {
            showErrorMessageByResourceIdSubject.onNext(R.string.common_no_register_address_please_add)
            return
        }
        /**
         * ------------
         * step2 | update data
         * ------------
         */

        val deliveryMethod = deliveryMethods?.find { it.deliveryMethodId == 8 } ?: return
        // Assigned before the request, which reads the id back from here, so the request always
        // sends 8.
        campaignCartParams.selectedDeliveryMethod = deliveryMethod

        /**
         * ------------
         * step3 | send update
         * ------------
         */
        val requestModel = SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel(
            1,
            campaignCartParams.selectedAddress.cityId,
            campaignCartParams.selectedAddress.contactNo,
            campaignCartParams.selectedAddress.contactPerson,
            null,
            campaignCartParams.selectedDeliveryMethod.deliveryMethodId,
            1,
            campaignCartParams.selectedAddress.districtId,
            provinceId = campaignCartParams.selectedAddress.provinceId,
            street = campaignCartParams.selectedAddress.street,
            shoppingCartTypeId = campaignCartParams.selectedShoppingCartTypeId
        )

        // existing member address
        if (!campaignCartParams.isNewAddress) {
            // isNewAddress is also set to false by proceedAsSelfPickup, so an earlier pickup
            // attempt makes this branch send the member address id.
            requestModel.memberAddressId = campaignCartParams.selectedAddress.memberAddressId
        }

        // Success moves to the next page; failure shows the message that apiExceptionHelperV2
        // derives from the error.
        apiManager.saveShoppingCartAddressForUpdateDeliveryInfo(requestModel)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { proceedToNextPageSubject.onNext(RxNull.INSTANCE) },
                { showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it)) }
            )
    }
}

/*
 * Backs the delivery-method step of a shopping-cart checkout. onViewCreated loads the cart's
 * delivery method groups, publishes them sorted to the view and keeps a flat list of their methods
 * in memory. The proceed methods check input held in the shared ProductCartParams and pick method
 * 9 for self pickup or 8 for delivery to an address from that list. They then save the choice to
 * the server and signal the next page. The selection callbacks write into the same
 * ProductCartParams, so they and onViewCreated have to run before a proceed call can succeed.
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
import com.torrenor.gratus.api.model.response.PickupDistrictResponseModel
import com.torrenor.gratus.api.model.response.PickupLocationResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.utils.RxNull
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class ProductCartSelectDeliveryMethodFragmentViewModelCN @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val productCartParams: ProductCartParams
) : BaseFragmentViewModel() {

    /**
     * Receives the loaded groups ordered by groupDisplaySeq, highest first.
     */
    val deliveryMethodsSubject: PublishSubject<List<DeliveryMethodGroupResponseModel>> = PublishSubject.create()

    /**
     * Emits only when the response carries a non-blank stock-take remark.
     */
    val deliveryStockTakeRemarkSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Fires once a save call succeeds.
     */
    val proceedToNextPageSubject: PublishSubject<RxNull> = PublishSubject.create()

    /**
     * Set from the first group whose groupIsDeliveryAddress is true; left unchanged when no group
     * is flagged.
     */
    var deliveryMethodGroupResponseModel: DeliveryMethodGroupResponseModel? = null

    /**
     * Every method across all groups, null until a load succeeds; both proceed methods return
     * without feedback while it is null or lacks the id they need.
     */
    private var deliveryMethods: List<DeliveryMethodResponseModel>? = null

    fun onDistrictSelected(district: PickupDistrictResponseModel) {
        productCartParams.selectedDistrict = district
        // A district change clears the location, so proceedAsSelfPickup rejects the pickup until a
        // new location is picked.
        productCartParams.selectedLocation = null
    }

    fun onLocationSelected(location: PickupLocationResponseModel) {
        productCartParams.selectedLocation = location
    }

    /**
     * The sort compares b to a, giving descending groupDisplaySeq with null treated as 0: seqs 1,
     * null, 3 come out as 3, 1, null. Success hides the retry view and any error in the main chain
     * shows it. Errors in the remark side chain are ignored.
     */
    fun onViewCreated() {
        // Requests methods for the cart type already stored in ProductCartParams.
        GetDeliveryMethodsForShoppingCartRequestModel(
                5,
                productCartParams.selectedShoppingCartTypeId
        ).let { reqModel ->
            apiManager.getDeliveryMethodsForShoppingCart(reqModel)
                    .doOnSubscribe { _ -> isLoadingSubject.onNext(true) }
                    .doOnTerminate { isLoadingSubject.onNext(false) }
                    .cache().let {
                        // Publish the stock-take remark as a side effect and pass the response through unchanged
                        it.compose {
                            // Subscribing here starts the request. cache() replays the same
                            // response to the main chain, so only one call is made and the loading
                            // flag toggles once.
                            it.map { it.deliveryRemarks }
                                    .filter { !it.deliveryStockTakeRemark.isNullOrBlank() }
                                    .map { it.deliveryStockTakeRemark }
                                    .subscribe({ it?.also { deliveryStockTakeRemarkSubject.onNext(it) } }, { })
                            it
                        }.doOnNext {
                            it.deliveryMethodGroup?.also {
                                // A null groupIsDeliveryAddress counts as false.
                                it.firstOrNull { it.groupIsDeliveryAddress ?: false }?.also {
                                    deliveryMethodGroupResponseModel = it
                                }
                            }
                        }.map { it.deliveryMethodGroup }
                                .flatMapIterable { it }
                                .toSortedList { a, b -> (b.groupDisplaySeq ?: 0).compareTo(a.groupDisplaySeq ?: 0) }
                                .doOnSuccess { deliveryMethodsSubject.onNext(it) }
                                .flattenAsObservable { it }
                                .flatMapIterable { it.deliveryMethod }
                                .toList()
                                .doOnSuccess { models -> deliveryMethods = models }
                    }.subscribe(
                            { retryViewVisibilitySubject.onNext(View.GONE) },
                            { retryViewVisibilitySubject.onNext(View.VISIBLE) }
                    )
        }
    }

    fun proceedAsSelfPickup(name: String, tel: String) {
        // Name and phone are checked before the pickup location, so missing contact data is
        // reported first.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)) {
            showErrorMessageByResourceIdSubject.onNext(R.string.product_common_select_delivery_error_message_invalid_data)
            return
        }
        if (productCartParams.selectedLocation == null) {
            showErrorMessageByResourceIdSubject.onNext(R.string.product_common_select_delivery_error_message_pickup_shop_not_selected)
            return
        }
        // These params are written before the method lookup, so they stay set even when method 9
        // is absent and nothing is saved.
        productCartParams.isNewAddress = false
        productCartParams.pickupName = name
        productCartParams.pickupTel = tel
        // Delivery method 9 is used for self pickup
        deliveryMethods?.firstOrNull { it.deliveryMethodId == 9 }?.also {
            productCartParams.selectedDeliveryMethod = it
            // A pickup save sends the chosen location id and no member address id.
            SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel(
                    1,
                    contactNo = tel,
                    contactPerson = name,
                    deliveryMethodId = 9,
                    deliveryMethodGroupId = 1,
                    shoppingCartTypeId = productCartParams.selectedShoppingCartTypeId,
                    deliveryMethodLocationId = productCartParams.selectedLocation.locationId
            ).also {
                // On failure the helper's message is shown and the view stays on this page.
                apiManager.saveShoppingCartAddressForUpdateDeliveryInfo(it)
                        .doOnSubscribe { isLoadingSubject.onNext(true) }
                        .doOnTerminate { isLoadingSubject.onNext(false) }
                        .subscribe(
                                { proceedToNextPageSubject.onNext(RxNull.INSTANCE) },
                                { showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it)) }
                        )
            }
        }
    }

    fun proceedAsStandard() {
        // The address needs a contact person, a phone number and a street. Any gap shows the same
        // prompt to add an address.
        if (productCartParams.selectedAddress == null || TextUtils.isEmpty(productCartParams.selectedAddress.contactPerson)
                || TextUtils.isEmpty(productCartParams.selectedAddress.contactNo)
                || TextUtils.isEmpty(productCartParams.selectedAddress.street)) {
            showErrorMessageByResourceIdSubject.onNext(R.string.common_no_register_address_please_add)
            return
        }

        // Delivery method 8 is used for delivery to the selected address
        productCartParams.selectedDeliveryMethod = deliveryMethods?.firstOrNull { it.deliveryMethodId == 8 } ?: return
        SaveShoppingCartAddressForUpdateDeliveryInfoRequestModel(
                1,
                contactNo = productCartParams.selectedAddress.contactNo,
                contactPerson = productCartParams.selectedAddress.contactPerson,
                deliveryMethodId = productCartParams.selectedDeliveryMethod.deliveryMethodId,
                deliveryMethodGroupId = 1,
                shoppingCartTypeId = productCartParams.selectedShoppingCartTypeId
        ).also { reqModel ->

            if (!productCartParams.isNewAddress) {
                // Only an existing address sends its memberAddressId. A new address is saved
                // without one.
                reqModel.memberAddressId = productCartParams.selectedAddress.memberAddressId
            }
            apiManager.saveShoppingCartAddressForUpdateDeliveryInfo(reqModel)
                    .doOnSubscribe { isLoadingSubject.onNext(true) }
                    .doOnTerminate { isLoadingSubject.onNext(false) }
                    .subscribe(
                            { proceedToNextPageSubject.onNext(RxNull.INSTANCE) },
                            { showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it)) }
                    )
        }
    }
}

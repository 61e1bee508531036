package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.common.SmartLockerLocation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

// Class applying the MVVM pattern
class DeliveryMethodsViewModel(
    application: Application,
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val subscriptionRepository: SubscriptionRepository,
    private val localeManager: LocaleManager
) : AndroidViewModel(application) {

    // Disposable used to subscribe to events
    private val disposables = CompositeDisposable()

    private val stateLiveData = MutableLiveData<DeliveryMethodsViewState>()

    // Sets the phone number of the delivery method group with the given id
    private fun updateGroupPhoneNumber(
        viewModel: DeliveryMethodsViewModel,
        groupId: Int,
        phoneNumber: String
    ) = viewModel.currentState().run {
        val mutableControllerItems = controllerItems.toMutableList()
        val index = mutableControllerItems.indexOfFirst {
            it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem && it.id == groupId
        }
        // If no group has this id, the state is returned with its items unchanged.
        if (index != -1) {
            // The search above only matched this type, so the cast holds.
            val controllerItem =
                mutableControllerItems[index] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem
            // Address groups hold no phone number and are kept as they are.
            mutableControllerItems[index] = when (controllerItem) {
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> controllerItem
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                    controllerItem.copy(phoneNumber = phoneNumber)
                }
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem -> {
                    controllerItem.copy(phoneNumber = phoneNumber)
                }
            }
        }

        // A copy of the item list is changed and returned in a new state. The current state is
        // never changed here.
        copy(controllerItems = mutableControllerItems)

    }

    // Marks the chosen smart locker location and shows its description and opening hours
    private fun applySmartLockerLocation(
        viewModel: DeliveryMethodsViewModel,
        selectedSmartLockerLocation: SmartLockerLocation
    ) = viewModel.currentState().run {
        val mutableControllerItems = viewModel.currentState().controllerItems.toMutableList()
        val index = mutableControllerItems.indexOfFirst {
            it is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem
        }
        if (index != -1) {
            val controllerItem =
                mutableControllerItems[index] as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem
            // Locations get a new selection only while the smart locker group is selected. Only
            // the one whose id matches the chosen location is marked, and all others are cleared.
            mutableControllerItems[index] = controllerItem.copy(
                smartLockerLocationsItem = controllerItem.smartLockerLocationsItem.copy(
                    smartLockerLocationItems = if (controllerItem.isSelected) {
                        controllerItem.smartLockerLocationsItem.selectableSmartLockerLocationItems.map {
                            it.copy(isSelected = it.id == selectedSmartLockerLocation.locationId)
                        }
                    } else {
                        controllerItem.smartLockerLocationsItem.selectableSmartLockerLocationItems
                    },

                    isDisplayPlaceHolder = false,

                    locationDescription = selectedSmartLockerLocation.locationDesc ?: "",
                    openingHour = selectedSmartLockerLocation.openingHour ?: ""
                )
            )
        }

        copy(controllerItems = mutableControllerItems)

    }

    fun confirm(memberContractId: Int) {
        disposables += Observables.zip(
            subscriptionRepository.getCurrentSubscriptionParameters(),
            Observable.fromCallable { selectedDeliveryMethodGroupStatus(this) }
        )
            // Call api
            .flatMap { pair ->
                when {
                    // A status of 0 lets the save request run. Any other status is used as a
                    // string resource id and shown as the error message, with no request made.
                    pair.second == 0 -> {
                        subscriptionRepository.saveMemberContractAddressForChangeSubscriptionDeliveryAddress(
                            memberContractId,
                            pair.first.addedAddress != null,
                            when {
                                // A saved address id is sent only when no new address was added,
                                // an id was selected (-1 means none), and the selected group has a
                                // member address id. Otherwise null is sent.
                                pair.first.addedAddress == null && pair.first.selectedAddressId != -1 -> {
                                    if (currentState().controllerItems.isSelectedDeliveryMethodGroupHasMemberAddressId()) {
                                        pair.first.selectedAddressId
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            },
                            currentState().controllerItems.getSelectedDeliveryMethodId(),
                            currentState().controllerItems.getContactPerson(),
                            currentState().controllerItems.getContactNo(),
                            pair.first.addedAddress,
                            currentState().controllerItems.getSelectedLocationId()
                        ).filterApiError()
                            .map { currentState().copy(isLoading = false) }
                    }
                    pair.second != 0 -> Observable.just(
                        currentState().copy(
                            isLoading = false,
                            errorMessage = getApplication<Application>().getString(pair.second!!)
                        )
                    )
                    else -> Observable.just(currentState())
                }
            }
            .subscribeOn(Schedulers.io())

            // Send result to the main thread
            .observeOn(AndroidSchedulers.mainThread())

            // Handle errors and reload view state
            .onErrorReturn {
                // Any failure becomes an error state, so the subscriber always gets a state and
                // never an error.
                Timber.e(it)
                currentState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .startWith(currentState().copy(isLoading = true))
            .subscribe {
                stateLiveData.value = it
            }
    }

    /**
     * There are no schedulers here, so the title is set on the calling thread. LiveData.value must
     * be set on the main thread, so call this from there.
     */
    fun drawPageTitle(deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        disposables += Observable.just(deliveryMethodsParameters)
            .switchMap { parameter ->
                Observable.just(
                    when (parameter) {
                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                            R.string.delivery_method_title
                        }
                        is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                            R.string.subscription_detail_select_delivery_method_title
                        }
                    }
                )
            }
            .subscribe {
                stateLiveData.value = currentState().copy(titleStringResource = it)
            }
    }

    fun getAppPageSectionsForAppPage(deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        // Retention always uses the fixed page id 15096. Cart reads its page id from the current
        // purchase parameters.
        disposables += Observable.just(deliveryMethodsParameters)
            .switchMap { dmParameters ->
                when (dmParameters) {
                    is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> Observable.just(
                        15096
                    )
                    is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> purchaseRepository
                        .getCurrentPurchaseParameters().map { it.appPageId }
                }
            }
            .flatMap {
                commonRepository.getAppPageSectionsForAppPage(it).filterApiError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { }
            )
    }
}

/*
 * Builds the list shown on an address picker for two flows, a shopping-cart purchase and a
 * subscription retention, and publishes it as LiveData. Each public method starts an RxJava chain
 * that does its work on the io scheduler, moves back to the main thread, turns any error into a
 * retry state, and writes the result into the single view state. The cart flow puts a step
 * indicator before the add-address title and the addresses; the retention flow has no step
 * indicator. Selecting an address, setting the page title and clearing the error each copy the
 * current state and change only their own fields.
 */
package com.torrenor.gratus.ui.selectaddress

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.extensions.getLastStepStringResource
import com.torrenor.gratus.extensions.getPageTitle
import com.torrenor.gratus.extensions.isRequireShippingPaymentBooking
import com.torrenor.gratus.extensions.isSkipPayment
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetMemberAddressesForShoppingCartResponse
import com.torrenor.gratus.utils.AddressUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class SelectAddressViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val subscriptionRepository: SubscriptionRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every subscription the public methods start, so that onCleared can dispose of them
     * together.
     */
    private val disposables = CompositeDisposable()
    private val viewStateData = MutableLiveData<SelectAddressViewState>()

    /**
     * Falls back to the initial state when the LiveData has no value, so callers can always call
     * copy on the result.
     */
    fun viewState(): SelectAddressViewState = viewStateData.value ?: SelectAddressViewState.initial()
    fun viewStateLiveData(): LiveData<SelectAddressViewState> = viewStateData

    /**
     * Gives observers a state at once, before any request has run.
     */
    init {
        // set initial state
        viewStateData.value = SelectAddressViewState.initial()
    }

    fun getMemberAddressesForShoppingCart() {
        // Shows loading now; the chain below clears it when it emits.
        viewStateData.value = viewState().copy(isLoading = true)

        // Pairs each address response with a set of purchase parameters in emission order, so the
        // list is built only once both sources have emitted.
        val request = Observables.zip(
            purchaseRepository.getMemberAddressesForShoppingCart(),
            purchaseRepository.currentPurchaseParameters
        )
            .map {
                val memberAddressesResponse = it.first
                val purchaseParameters = it.second

                buildMemberAddresses(memberAddressesResponse, purchaseParameters)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                SelectAddressViewState
                    .initial()
                    .copy(controllerItems = listOf(SelectAddressControllerItem.RetryItem))
            }

        request.subscribe {
            // Copies only the loading flag and the items from the emitted state, so the title and
            // error message already in the current state are kept.
            viewStateData.value = viewState().copy(isLoading = it.isLoading, controllerItems = it.controllerItems)
        }
            .also { disposables.plusAssign(it) }
    }

    /**
     * Builds, in order, a step indicator, the add-address title and one item per complete address
     * from the cart response.
     */
    private fun buildMemberAddresses(
        memberAddressesResponse: GetMemberAddressesForShoppingCartResponse,
        purchaseParameters: PurchaseRepository.PurchaseParameters
    ): SelectAddressViewState {

        val items = ArrayList<SelectAddressControllerItem>()

        // pairs of step title resource and whether the step is the current one
        val steps = if (purchaseParameters.formTypeId.isRequireShippingPaymentBooking()) {
            listOf(
                R.string.product_common_payment_step1_title to true,
                R.string.product_common_payment_step2_title to false,
                R.string.product_common_payment_step3_title to false,
                R.string.common_reserve_treatment to false
            )
        } else if (purchaseParameters.formTypeId.isSkipPayment()) {
            listOf(
                R.string.product_common_payment_step1_title to true,
                purchaseParameters.shoppingCartTypeId.getLastStepStringResource() to false
            )
        } else {
            listOf(
                R.string.product_common_payment_step1_title to true,
                R.string.product_common_payment_step2_title to false,
                purchaseParameters.shoppingCartTypeId.getLastStepStringResource() to false
            )
        }

        // Maps the step count to the matching item. For example, four steps give a FourStepsItem
        // with titles in order and only the first flagged as current. A count other than 2, 3 or 4
        // adds no step item.
        when (steps.size) {
            2 -> items += SelectAddressControllerItem.TwoStepsItem(
                steps[0].first,
                steps[1].first,
                steps[0].second,
                steps[1].second
            )
            3 -> items += SelectAddressControllerItem.ThreeStepsItem(
                steps[0].first,
                steps[1].first,
                steps[2].first,
                steps[0].second,
                steps[1].second,
                steps[2].second
            )
            4 -> items += SelectAddressControllerItem.FourStepsItem(
                steps[0].first,
                steps[1].first,
                steps[2].first,
                steps[3].first,
                steps[0].second,
                steps[1].second,
                steps[2].second,
                steps[3].second
            )
        }

        items += SelectAddressControllerItem.TitleAddAddressItem

        val selectedAddressId = purchaseParameters.selectedAddressId
        // A null anywhere along the response chain yields no addresses, leaving only the steps and
        // the title.
        items += memberAddressesResponse.responseResult
            ?.getMemberAddressesForShoppingCart
            ?.memberAddresses
            ?.mapNotNull {
                val address =
                    AddressUtils.getAddressString(it, getApplication<Application>().resources)
                val memberAddressId = it.memberAddressId
                val countryId = it.countryId
                val districtId = it.districtId
                val contactPerson = it.contactPerson
                val contactNo = it.contactNo

                // An address is left out if its id, country, district, contact person, contact
                // number or formatted address string is null. The address whose id equals the
                // stored selection is marked selected.
                if (memberAddressId != null &&
                        countryId != null &&
                        districtId != null &&
                        contactPerson != null &&
                        contactNo != null &&
                        address != null) {
                    SelectAddressControllerItem.AddressItem(
                            id = memberAddressId,
                            countryId = countryId,
                            districtId = districtId,
                            contactPerson = contactPerson,
                            contactNo = contactNo,
                            address = address,
                            isSelected = selectedAddressId == memberAddressId
                    )
                } else {
                    null
                }
            }
            ?: emptyList()

        // Clears loading; only the loading flag and the items are applied to the current state on
        // the main thread, so the title and error message set elsewhere are kept.
        return viewState().copy(isLoading = false, controllerItems = items)
    }

    /**
     * Loads addresses from the current subscription parameters rather than from the server cart
     * response, and shows no step indicator.
     */
    fun getMemberAddressesForRetention() {

        val request = subscriptionRepository.getCurrentSubscriptionParameters()
            .map {
                val subscriptionParameters = it

                buildRetentionMemberAddresses(subscriptionParameters)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                SelectAddressViewState
                    .initial()
                    .copy(controllerItems = listOf(SelectAddressControllerItem.RetryItem))
            }
            .startWith(viewState().copy(isLoading = true))

        request
            .subscribe {
                viewStateData.value = viewState().copy(isLoading = it.isLoading, controllerItems = it.controllerItems)
            }
            .also { disposables.plusAssign(it) }
    }

    private fun buildRetentionMemberAddresses(
        subscriptionParameters: SubscriptionRepository.SubscriptionParameters
    ): SelectAddressViewState {

        val items = ArrayList<SelectAddressControllerItem>()
        items += SelectAddressControllerItem.TitleAddAddressItem

        val selectedAddressId = subscriptionParameters.selectedAddressId
        // The address list is used without a null check, unlike the cart response; the same
        // completeness filter and selection rule apply.
        items += subscriptionParameters.memberAddresses
            .mapNotNull {
                val address =
                    AddressUtils.getAddressString(it, getApplication<Application>().resources)
                val memberAddressId = it.memberAddressId
                val countryId = it.countryId
                val districtId = it.districtId
                val contactPerson = it.contactPerson
                val contactNo = it.contactNo

                if (memberAddressId != null &&
                        countryId != null &&
                        districtId != null &&
                        contactPerson != null &&
                        contactNo != null &&
                        address != null) {
                    SelectAddressControllerItem.AddressItem(
                            id = memberAddressId,
                            countryId = countryId,
                            districtId = districtId,
                            contactPerson = contactPerson,
                            contactNo = contactNo,
                            address = address,
                            isSelected = selectedAddressId == memberAddressId
                    )
                } else {
                    null
                }
            }

        return viewState().copy(isLoading = false, controllerItems = items)
    }

    /**
     * Unlike the load methods, this assigns the emitted state whole, so on error the title and
     * error message are also reset to the initial values.
     */
    fun selectAddress(selectedAddressId: Int) {

        buildSelectedAddressState(selectedAddressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                SelectAddressViewState
                    .initial()
                    .copy(controllerItems = listOf(SelectAddressControllerItem.RetryItem))
            }
            .subscribe { viewStateData.value = it }
            .also { disposables.plusAssign(it) }
    }

    private fun buildSelectedAddressState(selectedAddressId: Int): Observable<SelectAddressViewState> {
        // fromCallable defers reading the current state until subscription on the io scheduler, so
        // it uses the items present at that moment.
        return Observable.fromCallable {
            viewState().copy(
                controllerItems = viewState()
                    .controllerItems
                    .map {
                        // Every address item whose id equals the argument becomes selected and
                        // every other one is deselected; step, title and retry items pass through
                        // unchanged. For example, selecting 7 among ids 3 and 7 clears 3 and
                        // selects 7.
                        if (it is SelectAddressControllerItem.AddressItem) it.copy(isSelected = it.id == selectedAddressId) else it
                    })
        }
    }

    fun drawPageTitle(selectAddressParameters: SelectAddressFragment.SelectAddressParameters) {
        // switchMap lets the cart branch follow each emission of the purchase parameters, mapping
        // the cart type to a title resource; retention always uses the subscription title.
        Observable.just(selectAddressParameters)
            .switchMap {
                when (selectAddressParameters) {
                    is SelectAddressFragment.SelectAddressParameters.ForCart -> {
                        purchaseRepository
                            .currentPurchaseParameters
                            .map { it.shoppingCartTypeId.getPageTitle() }
                    }
                    is SelectAddressFragment.SelectAddressParameters.ForRetention -> {
                        Observable.just(R.string.my_account_landing_menu_subscription)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewStateData.value = viewState().copy(titleStringResource = it) }, { Timber.e(it) })
            .also { disposables.plusAssign(it) }
    }

    /**
     * Clears only the error message and keeps the items, loading flag and title.
     */
    fun resetErrorMessage() {
        viewStateData.value = viewState().copy(errorMessage = null)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending chains from writing to the LiveData after the ViewModel is
        // cleared.
        disposables.clear()
    }
}

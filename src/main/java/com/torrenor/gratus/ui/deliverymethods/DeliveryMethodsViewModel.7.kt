package com.torrenor.gratus.ui.deliverymethods

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getDeliveryAppPageId
import com.torrenor.gratus.extensions.getDeliveryAppPageSectionId
import com.torrenor.gratus.extensions.getDeliveryMethodTypeId
import com.torrenor.gratus.extensions.getDeliveryScreenKey
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

/**
 * Holds the delivery-method screen state in states and runs the analytics, access-log and save
 * calls for it. Every subscription is added to disposables so onCleared can stop it.
 */
class DeliveryMethodsViewModel(
    application: Application,
    private val purchaseRepository: PurchaseRepository,
    private val analyticsManager: AnalyticsManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val accessLogManager: AccessLogManager
) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()
    private val states: MutableLiveData<DeliveryMethodsViewState> = MutableLiveData()
    @SuppressLint("CheckResult")
    fun logEvent() {
        // The map runs on every emission of currentPurchaseParameters, so each emission logs
        // checkout step 1 again.
        disposables += purchaseRepository.currentPurchaseParameters
            .map {
                // The category is one of Product, Subscription or Campaign, chosen by cart type.
                when (it.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT,
                    ShoppingCartTypeId.PRODUCT_FOR_WEB,
                    ShoppingCartTypeId.GROUP_BUY,
                    ShoppingCartTypeId.PRODUCT_CN,
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> analyticsManager.logEvent(
                        "checkout_progress",
                        Bundle().apply {
                            putInt("checkout_step", 1)
                            putString("checkout_category", "Product")
                        }
                    )
                    ShoppingCartTypeId.SUBSCRIPTION,
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> analyticsManager.logEvent(
                        "checkout_progress",
                        Bundle().apply {
                            putInt("checkout_step", 1)
                            putString("checkout_category", "Subscription")
                        }
                    )
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.NEW_GRATUS_PASS,
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                    ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.COMBINED -> analyticsManager.logEvent(
                        "checkout_progress",
                        Bundle().apply {
                            putInt("checkout_step", 1)
                            putString("checkout_category", "Campaign")
                        }
                    )
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.TREATMENT -> TODO()
                    ShoppingCartTypeId.TREATMENT_FOR_WEB -> TODO()
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION,
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                }.exhaustive
            }.onErrorReturnItem(Unit)
            .subscribe()
    }
    @SuppressLint("CheckResult")
    fun logPageViewEvent(deliveryMethodsParameters: DeliveryMethodsFragment.DeliveryMethodsParameters) {
        disposables += Observable.just(deliveryMethodsParameters)
            .flatMap {
                // A cart reads its page names from the current purchase parameters. Retention uses
                // fixed values and needs no repository lookup.
                when (it) {
                    is DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart -> {
                        purchaseRepository.currentPurchaseParameters
                            .map(DeliveryScreenInfoMapper.instance::invoke)
                    }
                    is DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention -> {
                        Observable.just(Triple("subscription_retention_delivery", "subscription_retention", 15096))
                    }
                }
            }.subscribe { (pageName, pageGroup, pageCategory) ->
                analyticsManager.logViewEnterEvent(
                    pageGroup = pageGroup,
                    pageName = pageName,
                    pageCategory = pageCategory,
                    pageType = "page"
                )
            }
    }
    /**
     * Disposing here stops pending work from setting states after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
    @SuppressLint("CheckResult")
    fun proceed() {
        // zip pairs items one to one. fromCallable emits once, so only the first
        // purchase-parameters emission is used and a single proceed attempt runs per call.
        disposables += Observables
            .zip(purchaseRepository.currentPurchaseParameters, Observable.fromCallable { getSelectedDeliveryIndex(this) })
            .flatMap { (purchaseParameters, selectedDeliveryIndex) ->
                analyticsManager.logClickEvent(
                    buttonName = "proceed",
                    orderInfo = purchaseParameters.trackingObject,
                    pageGroup = "checkout",
                    pageName = purchaseParameters.shoppingCartTypeId.getDeliveryScreenKey(),
                    appPageId = purchaseParameters.shoppingCartTypeId.getDeliveryAppPageId(),
                    appPageSectionId = purchaseParameters.shoppingCartTypeId.getDeliveryAppPageSectionId()
                )
                // The access-log page depends on the cart type. GROUP_BUY gets its own page here,
                // although logEvent counts it as Product, and SUBSCRIPTION_RETENTION shares the
                // subscription page.
                when (purchaseParameters.shoppingCartTypeId) {
                    ShoppingCartTypeId.PRODUCT,
                    ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                        accessLogManager.saveAccessLogForUserClick(
                            page_id = 15045,
                            page_code = "product_checkout_delivery",
                            button_code = "click_proceed",
                            value_id = purchaseParameters.itemTypeId
                        )
                    }
                    ShoppingCartTypeId.SUBSCRIPTION,
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> {
                        accessLogManager.saveAccessLogForUserClick(
                            page_id = 15047,
                            page_code = "subscription_checkout_delivery",
                            button_code = "click_proceed",
                            value_id = purchaseParameters.itemTypeId
                        )
                    }
                    ShoppingCartTypeId.ICB,
                    ShoppingCartTypeId.NEW_GRATUS_PASS,
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                    ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.COMBINED -> {
                        accessLogManager.saveAccessLogForUserClick(
                            page_id = 15043,
                            page_code = "campaign_checkout_delivery",
                            button_code = "click_proceed",
                            value_id = purchaseParameters.itemTypeId
                        )
                    }
                    ShoppingCartTypeId.GROUP_BUY -> {
                        accessLogManager.saveAccessLogForUserClick(
                            page_id = 15159,
                            page_code = "group_buy_checkout_delivery",
                            button_code = "click_proceed",
                            value_id = purchaseParameters.itemTypeId
                        )
                    }
                    ShoppingCartTypeId.TWO_STEP -> TODO()
                    ShoppingCartTypeId.SAMPLING -> TODO()
                    ShoppingCartTypeId.TREATMENT -> TODO()
                    ShoppingCartTypeId.TREATMENT_FOR_WEB -> TODO()
                    ShoppingCartTypeId.TREATMENT_TRIAL -> TODO()
                    ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> TODO()
                    ShoppingCartTypeId.PRODUCT_CN,
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> TODO()
                }.exhaustive
                // A non-zero value is the string resource of the error to show
                if (selectedDeliveryIndex != 0) {
                    if (selectedDeliveryIndex != 0) {
                        Observable.just(currentState()
                            .copy(isLoading = false, errorMessage = getApplication<Application>().getString(selectedDeliveryIndex!!)))
                    } else {
                        Observable.just(currentState())
                    }
                } else {
                    // The form type and the has-address flag are pushed to the repository before
                    // the save call, and only when no error resource was returned.
                    getSelectedDeliveryMethodFormTypeId(currentState().controllerItems)
                        ?.let { formTypeId -> purchaseRepository.sourceFormTypeId(formTypeId) }
                    purchaseRepository.sourceIsSelectedDeliveryMethodGroupHasAddress(isSelectedDeliveryMethodGroupHasMemberAddressId(currentState().controllerItems))
                    purchaseRepository
                        .saveShoppingCartAddressForUpdateDeliveryInfo(
                            1,
                            purchaseParameters.selectedAddressId.takeIf {
                                purchaseParameters.addedAddress == null
                                    && it != -1
                                    && isSelectedDeliveryMethodGroupHasMemberAddressId(currentState().controllerItems)
                            },
                            purchaseParameters.shoppingCartTypeId.getDeliveryMethodTypeId().value,
                            purchaseParameters.shoppingCartTypeId,
                            getSelectedDeliveryMethodId(currentState().controllerItems),
                            getSelectedExpectedDeliveryDate(currentState().controllerItems),
                            getContactPerson(currentState().controllerItems),
                            getContactNo(currentState().controllerItems),
                            getSelectedLocationId(currentState().controllerItems),
                            getAddress(currentState().controllerItems),
                            getSelectedDeliveryMethodGroup(currentState().controllerItems)?.title,
                            getSelectedDeliveryMethodRemark(currentState().controllerItems),
                            addedAddressBody = purchaseParameters.addedAddress.takeIf {
                                isSelectedDeliveryMethodGroupHasMemberAddressId(currentState().controllerItems)
                            }
                        ).filterApiError()
                        .map(FinishSelectDeliveryMapper(this))
                }
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .startWith(currentState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)

                currentState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }.subscribe {
                states.value = it
            }
    }
    /**
     * LiveData replays its latest value to new observers, so the message is cleared once it has
     * been shown to stop it appearing again.
     */
    fun resetErrorMessage() {
        states.value = currentState().copy(errorMessage = null)
    }
    @SuppressLint("CheckResult")
    fun resetNavigateTarget() {
        // The navigation target is cleared the same way so that it is not handled twice.
        states.value = currentState().copy(navigateTarget = null)
    }
    /**
     * The new state is built off the main thread. A failure keeps the current state, turns loading
     * off and shows the exception message.
     */
    fun selectDeliveryDate(selectedDeliveryDateItem: DeliveryMethodsControllerItem.DeliveryDateItem) {
        disposables += Observable.fromCallable { selectDeliveryDateState(this, selectedDeliveryDateItem) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                currentState().copy(isLoading = false, errorMessage = it.message)
            }.subscribe {
                states.value = it
            }
    }
}

package com.torrenor.gratus.ui.deliverymethods

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.getLastStepStringResource
import com.torrenor.gratus.extensions.isRequireBooking
import com.torrenor.gratus.extensions.isSkipPayment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DeliveryMethodsViewModel @Inject constructor(
        private val purchaseRepository: PurchaseRepository,
        private val commonRepository: CommonRepository,
        private val userManager: UserManager,
        private val currencyManager: CurrencyManager,
        private val analyticsManager: AnalyticsManager,
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val accessLogManager: AccessLogManager,
        private val subscriptionRepository: SubscriptionRepository,
        private val localeManager: LocaleManager,
        application: Application
) : AndroidViewModel(application) {

    // ============== Common

    private val disposables = CompositeDisposable()
    /**
     * Seeded with the initial state, so observers get a value before the first update.
     */
    private val stateLiveData = MutableLiveData<DeliveryMethodsViewState>().apply {
        value = DeliveryMethodsViewState.initial()
    }

    private fun currentState(): DeliveryMethodsViewState {
        // Falls back to the initial state if the value is ever cleared to null.
        return stateLiveData.value ?: DeliveryMethodsViewState.initial()
    }

    // ============== Steps

    // Each step flag marks whether that step is the delivery step (step 1)
    private fun buildStepsItem(): DeliveryMethodsControllerItem? {
        val purchaseParameters = purchaseRepository.getPurchaseParameters()
        // Order matters: the position of each resource here becomes its step number in the
        // returned item.
        val stringResList: MutableList<Int> = arrayListOf(
                R.string.product_common_payment_step1_title
        ).also {
            if (!isSkipPayment(purchaseParameters.formTypeId)) {
                it.add(R.string.product_common_payment_step2_title)
            }
            it.add(getLastStepStringResource(purchaseParameters.shoppingCartTypeId))
            if (isRequireBooking(purchaseParameters.formTypeId)) {
                it.add(R.string.common_reserve_treatment)
            }
        }

        // The list always starts with the step 1 title and always holds the last step, so its size
        // is 2 to 4. For example, skipped payment plus required booking gives [step 1, last step,
        // reserve], a ThreeStepsItem with flags true, false, false.
        return when (stringResList.size) {
            2 -> DeliveryMethodsControllerItem.TwoStepsItem(
                    stringResList.first(),
                    stringResList[1],
                    stringResList.first() == R.string.product_common_payment_step1_title,
                    stringResList[1] == R.string.product_common_payment_step1_title
            )
            3 -> DeliveryMethodsControllerItem.ThreeStepsItem(
                    stringResList.first(),
                    stringResList[1],
                    stringResList[2],
                    stringResList.first() == R.string.product_common_payment_step1_title,
                    stringResList[1] == R.string.product_common_payment_step1_title,
                    stringResList[2] == R.string.product_common_payment_step1_title
            )
            4 -> {
                DeliveryMethodsControllerItem.FourStepsItem(
                        stringResList.first(),
                        stringResList[1],
                        stringResList[2],
                        stringResList[3],
                        stringResList.first() == R.string.product_common_payment_step1_title,
                        stringResList[1] == R.string.product_common_payment_step1_title,
                        stringResList[2] == R.string.product_common_payment_step1_title,
                        stringResList[3] == R.string.product_common_payment_step1_title
                )
            }
            else -> null
        }
    }

    // ============== Delivery Method Group

    private fun selectedDeliveryMethodGroupStatus() =
            currentState().controllerItems.getSelectedDeliveryMethodGroupStatus()

    // ============== Delivery Date

    private fun selectDeliveryDateState(selectedDeliveryDateItem: DeliveryMethodsControllerItem.DeliveryDateItem): DeliveryMethodsViewState {
        // This builds the next state without publishing it, so the caller must push it into
        // stateLiveData.
        return currentState().copy(
                controllerItems = currentState().controllerItems.toMutableList().map { item ->
                    if (item is DeliveryMethodsControllerItem.DeliveryMethodGroupItem) {
                        // This when has no else branch, so every DeliveryMethodGroupItem subtype
                        // must be listed here for it to compile.
                        when (item) {
                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> {
                                item.copy(
                                        isSelected = item.id == selectedDeliveryDateItem.deliveryMethodGroupId,
                                        deliveryMethods = item.deliveryMethods.map deliveryMethods@{ deliveryMethod ->
                                            deliveryMethod.copy(
                                                    isSelected = deliveryMethod.id == selectedDeliveryDateItem.deliveryMethodId &&
                                                            deliveryMethod.deliveryMethodGroupId == selectedDeliveryDateItem.deliveryMethodGroupId,
                                                    deliveryDateItems = deliveryMethod.deliveryDateItems.map deliveryDates@{ deliveryDate ->
                                                        deliveryDate.copy(
                                                                isSelected = deliveryDate.id == selectedDeliveryDateItem.id &&
                                                                        deliveryMethod.id == selectedDeliveryDateItem.deliveryMethodId &&
                                                                        deliveryMethod.deliveryMethodGroupId == selectedDeliveryDateItem.deliveryMethodGroupId
                                                        )
                                                    }
                                            )
                                        }
                                )
                            }
                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                                // Picking a date always moves the selection to an address group,
                                // so every pick-up group is deselected.
                                item.copy(
                                        isSelected = false
                                )
                            }
                            is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem -> {
                                // Smart locker groups are deselected for the same reason.
                                item.copy(
                                        isSelected = false
                                )
                            }
                        }
                    } else {
                        // Items that are not delivery method groups keep their state.
                        item
                    }
                }
        )
    }

    // ============== Delivery Method

    private fun selectDeliveryMethodState(selectedDeliveryMethodItem: DeliveryMethodsControllerItem.DeliveryMethodItem): DeliveryMethodsViewState {
        // This builds the next state without publishing it, so the caller must push it into
        // stateLiveData.
        return currentState().copy(
                controllerItems = currentState().controllerItems.toMutableList().map { item ->
                    when (item) {
                        is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> {
                            // Only the method flags change here, and each method keeps its
                            // delivery date selections.
                            item.copy(
                                    isSelected = item.id == selectedDeliveryMethodItem.deliveryMethodGroupId,
                                    deliveryMethods = item.deliveryMethods.map deliveryMethods@{ deliveryMethod ->
                                        deliveryMethod.copy(
                                                isSelected = deliveryMethod.id == selectedDeliveryMethodItem.id &&
                                                        deliveryMethod.deliveryMethodGroupId == selectedDeliveryMethodItem.deliveryMethodGroupId
                                        )
                                    }
                            )
                        }
                        is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                            item.copy(
                                    isSelected = false
                            )
                        }
                        else -> {
                            item
                        }
                    }
                }
        )
    }

}

/*
 * Chooses a payment flow from the selected payment method id in the purchase parameters and
 * returns the next ConfirmViewState. For each recognised method it starts the payment and returns
 * a copy of the state with isLoading set. The payment is started through the ViewModel's WeChat,
 * web, FPS or Octopus manager, through the AliPay manager passed in, or by setting mutablePayMe.
 * Any other id marks the state isPaymentProcessed and, unless a navigation target is already set,
 * sends the current Info's page action id as an event. The side effects run inside map, so every
 * emission of parameters starts its payment again.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.payment.AliPayManager
import kotlinx.coroutines.launch

/**
 * Holds the state captured with the pair, so each result is a copy of that snapshot and not of any
 * later state.
 */
internal class PurchaseStateMapper(
    private val model: ConfirmViewModel,
    private val state: ConfirmViewState,
    private val aliPayManager: AliPayManager
) : (PurchaseRepository.PurchaseParameters) -> ConfirmViewState {
    override fun invoke(purchaseParameters: PurchaseRepository.PurchaseParameters): ConfirmViewState {
        // Each branch compares this id against the value of a PaymentMethodId entry, and an id
        // that matches no branch falls through to else.
        val selectedPaymentMethodId = purchaseParameters.selectedPaymentMethodId
        // The first matching branch wins, and its payment call runs before the state is returned,
        // on whatever thread the upstream emits.
        return when {
            (selectedPaymentMethodId == PaymentMethodId.WECHAT_BLUE_OCEAN.value) -> {
                // Each WeChat field is passed as is, so missing weChatPayParameters give nulls
                // instead of the empty strings that the web branches use.
                model.weChatPayManager.pay(
                    purchaseParameters?.weChatPayParameters?.partnerid,
                    purchaseParameters?.weChatPayParameters?.prepayid,
                    purchaseParameters?.weChatPayParameters?.noncestr,
                    purchaseParameters?.weChatPayParameters?.timestamp,
                    purchaseParameters?.weChatPayParameters?.sign,
                    purchaseParameters?.weChatPayParameters?.appid
                )
                // Only update UI related stuff
                state.copy(
                    isLoading = true
                )
            }
            (selectedPaymentMethodId == PaymentMethodId.ALIPAY_BLUE_OCEAN.value) -> {
                // The AliPay branch uses the manager from the pair, not one from the model, and
                // passes aliPayParameters unchanged.
                aliPayManager.payWithBlueOcean(purchaseParameters.aliPayParameters)

                // Only update UI related stuff
                state.copy(
                    isLoading = true
                )
            }
            (selectedPaymentMethodId == PaymentMethodId.HSBC_6_MONTHS.value)
                    || (selectedPaymentMethodId == PaymentMethodId.HSBC_12_MONTHS.value)
                    || (selectedPaymentMethodId == PaymentMethodId.HSBC_24_MONTHS.value) -> {
                // The 6, 12 and 24 month HSBC ids share this web flow, titled with the
                // common_payment string, and missing source or URLs become empty strings.
                model.webPaymentManager.pay(
                    model.getApplication<Application>().getString(R.string.common_payment),
                    purchaseParameters.hsbcInstallmentParameters?.source ?: "",
                    purchaseParameters.hsbcInstallmentParameters?.returnUrl ?: "",
                    purchaseParameters.hsbcInstallmentParameters?.cancelUrl ?: ""
                )

                // Only update UI related stuff
                state.copy(
                    isLoading = true
                )
            }
            (selectedPaymentMethodId == PaymentMethodId.PAY_PAL.value)
                    || (selectedPaymentMethodId == PaymentMethodId.PAY_PAL_GROUP_BUY.value) -> {
                // Both PayPal ids share the same web flow, reading payPalParameters.
                model.webPaymentManager.pay(
                    model.getApplication<Application>().getString(R.string.common_payment),
                    purchaseParameters.payPalParameters?.source ?: "",
                    purchaseParameters.payPalParameters?.returnUrl ?: "",
                    purchaseParameters.payPalParameters?.cancelUrl ?: ""
                )

                // Only update UI related stuff
                state.copy(
                    isLoading = true
                )
            }
            (selectedPaymentMethodId == PaymentMethodId.SCB.value) -> {
                // SCB uses the same web flow with scbInstallmentParameters.
                model.webPaymentManager.pay(
                    model.getApplication<Application>().getString(R.string.common_payment),
                    purchaseParameters.scbInstallmentParameters?.source ?: "",
                    purchaseParameters.scbInstallmentParameters?.returnUrl ?: "",
                    purchaseParameters.scbInstallmentParameters?.cancelUrl ?: ""
                )

                // Only update UI related stuff
                state.copy(
                    isLoading = true
                )
            }
            (selectedPaymentMethodId == PaymentMethodId.FPS.value) -> {
                // Missing strings become empty, isEnable and isShow count as true only when
                // present and true (null counts as false), and invoiceNo and workOrderGuid may be
                // passed as null.
                model.fpsPaymentManager.pay(
                    purchaseParameters?.fpsPaymentParameters?.iconGratus ?: "",
                    purchaseParameters?.fpsPaymentParameters?.iconFPS ?: "",
                    purchaseParameters?.fpsPaymentParameters?.title ?: "",
                    purchaseParameters?.fpsPaymentParameters?.desc ?: "",
                    purchaseParameters?.fpsPaymentParameters?.qrCode ?: "",
                    purchaseParameters?.fpsPaymentParameters?.buttonName ?: "",
                    purchaseParameters?.fpsPaymentParameters?.isEnable == true,
                    purchaseParameters?.fpsPaymentParameters?.isShow == true,
                    purchaseParameters?.fpsPaymentParameters?.invoiceNo,
                    purchaseParameters?.fpsPaymentParameters?.workOrderGuid
                )

                // Only update UI related stuff
                state.copy(
                    isLoading = true
                )
            }
            (selectedPaymentMethodId == PaymentMethodId.HSBC_PAY_ME.value) -> {
                // PayMe calls no manager: the source is published through mutablePayMe for its
                // observers, and a missing source publishes an empty string.
                model.mutablePayMe.value =
                    purchaseParameters.payMePaymentParameters?.source ?: ""

                // Only update UI related stuff
                state.copy(
                    isLoading = true
                )
            }
            (selectedPaymentMethodId == PaymentMethodId.OCTOPUS.value) -> {
                // Every Octopus field falls back to an empty string when missing.
                model.octopusManager.pay(
                    purchaseParameters?.octopusPaymentParameters?.currency ?: "",
                    purchaseParameters?.octopusPaymentParameters?.channelType ?: "",
                    purchaseParameters?.octopusPaymentParameters?.envType ?: "",
                    purchaseParameters?.octopusPaymentParameters?.amount ?: "",
                    purchaseParameters?.octopusPaymentParameters?.payGate ?: "",
                    purchaseParameters?.octopusPaymentParameters?.payType ?: "",
                    purchaseParameters?.octopusPaymentParameters?.orderRef ?: "",
                    purchaseParameters?.octopusPaymentParameters?.remark ?: "",
                    purchaseParameters?.octopusPaymentParameters?.merchantId ?: ""
                )

                // Only update UI related stuff
                state.copy(
                    isLoading = true
                )
            }
            else -> {
                // Only send the page action when no navigation target is set yet
                if (state.navigationTarget == null) {
                    (model.actionData.value as ConfirmViewModel.Info?)?.let {
                        // actionData is cast to Info?, so a null value skips the event and a value
                        // of any other type would throw. The event is sent from a coroutine in
                        // viewModelScope.
                        model.viewModelScope.launch {
                            // Emits the Info's pageActionId through mutablePageActionId.
                            sendEvent(model.mutablePageActionId, it.pageActionId)
                        }
                    }
                }
                // isPaymentProcessed is set whether or not the event was sent, and isLoading keeps
                // its value from the snapshot.
                state.copy(
                    isPaymentProcessed = true
                )
            }
        }
    }
}

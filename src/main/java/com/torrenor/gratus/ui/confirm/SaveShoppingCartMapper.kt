/*
 * Maps a campaign checkout save-cart response to what the confirm screen acts on. Invoking the
 * mapper first sends each payment provider's fields from the response to the view model's purchase
 * repository, then chooses a navigation target from the purchase parameters and wraps it in an
 * Info. Because the repository calls happen inside invoke, mapping a response changes shared
 * repository state before any result is returned. A missing response body still runs every
 * unconditional source call, with nulls or empty strings.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.PaymentMethodId
import com.torrenor.gratus.extensions.isRequireBooking
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutResponse
import com.torrenor.gratus.model.tuples.Quadruple

/**
 * Implements a function type, so an instance can be called like a lambda on a response. The view
 * model gives access to the repository, and the parameters describe the purchase being confirmed.
 */
internal class SaveShoppingCartMapper(
    private val viewModel: ConfirmViewModel,
    private val parameters: PurchaseRepository.PurchaseParameters
) : (SaveShoppingCartForCampaignCheckOutResponse) -> Quadruple<String, String, ConfirmViewState.NavigationTarget, ConfirmViewModel.Info> {

    override fun invoke(response: SaveShoppingCartForCampaignCheckOutResponse): Quadruple<String, String, ConfirmViewState.NavigationTarget, ConfirmViewModel.Info> {
        val responseResult = response.responseResult
        val saveShoppingCartForCampaignCheckOutForApp =
            responseResult?.saveShoppingCartForCampaignCheckOut
        // The popup content is only read by the FPS branch below.
        val popupContent = saveShoppingCartForCampaignCheckOutForApp?.popupContent

        // payment specific
        viewModel.purchaseRepository.sourceWeChatPayParameters(saveShoppingCartForCampaignCheckOutForApp?.weChatPayParameters)
        // WeChat Pay and AliPay values are passed on as possibly null. The sources below receive
        // an empty string in place of each missing field.
        viewModel.purchaseRepository.sourceAliPayParameters(saveShoppingCartForCampaignCheckOutForApp?.appStr)
        // PayPal, HSBC, SCB and PayMe all receive the same returnUrl and cancelUrl from the
        // response.
        viewModel.purchaseRepository.sourcePayPalParameters(
            saveShoppingCartForCampaignCheckOutForApp?.urlPaypal ?: "",
            saveShoppingCartForCampaignCheckOutForApp?.returnUrl ?: "",
            saveShoppingCartForCampaignCheckOutForApp?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceHsbcInstallmentParameters(
            saveShoppingCartForCampaignCheckOutForApp?.hsbcInstallmentForm ?: "",
            saveShoppingCartForCampaignCheckOutForApp?.returnUrl ?: "",
            saveShoppingCartForCampaignCheckOutForApp?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceScbInstallmentParameters(
            saveShoppingCartForCampaignCheckOutForApp?.scbInstallmentForm ?: "",
            saveShoppingCartForCampaignCheckOutForApp?.returnUrl ?: "",
            saveShoppingCartForCampaignCheckOutForApp?.cancelUrl ?: ""
        )
        // The FPS source is called only when isPopup is exactly true, so a null response or a
        // false flag skips it entirely. Inside the block the smart cast allows direct field
        // access, and an absent right button yields false for both enable and show.
        if (saveShoppingCartForCampaignCheckOutForApp?.isPopup == true) {
            viewModel.purchaseRepository.sourceFPSParameters(
                popupContent?.iconGratus ?: "",
                popupContent?.iconFPS ?: "",
                popupContent?.title ?: "",
                popupContent?.desc ?: "",
                saveShoppingCartForCampaignCheckOutForApp.qrCode ?: "",
                popupContent?.buttonRight?.buttonName ?: "",
                popupContent?.buttonRight?.isEnable == true,
                popupContent?.buttonRight?.isShow == true,
                saveShoppingCartForCampaignCheckOutForApp.invoiceNo,
                saveShoppingCartForCampaignCheckOutForApp.workOrderGuid,
                saveShoppingCartForCampaignCheckOutForApp.message
            )
        }
        viewModel.purchaseRepository.sourcePayMeParameters(
            saveShoppingCartForCampaignCheckOutForApp?.payMeResponse?.webLink ?: "",
            saveShoppingCartForCampaignCheckOutForApp?.returnUrl ?: "",
            saveShoppingCartForCampaignCheckOutForApp?.cancelUrl ?: ""
        )
        // Each of the nine Octopus fields defaults to an empty string independently, so a partial
        // octopusResponse still produces a call.
        viewModel.purchaseRepository.sourceOctopusParameters(
            currency = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.currency ?: "",
            channelType = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.channelType ?: "",
            envType = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.envType ?: "",
            amount = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.amount ?: "",
            payGate = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.payGate ?: "",
            payType = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.payType ?: "",
            orderRef = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.orderRef ?: "",
            remark = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.remark ?: "",
            merchantId = saveShoppingCartForCampaignCheckOutForApp?.octopusResponse?.merchantId ?: ""
        )

        // build navigation target
        val navigationTarget: ConfirmViewState.NavigationTarget =
            if (parameters.selectedPaymentMethodId != PaymentMethodId.PAY_CENTER.value
                && parameters.selectedPaymentMethodId != PaymentMethodId.PAY_AT_BIODERMA_SHOP.value
                && parameters.formTypeId.isRequireBooking()
            ) {
                // Booking is chosen only when the selected method is neither PAY_CENTER nor
                // PAY_AT_BIODERMA_SHOP and the form type requires booking. For example, a booking
                // form paid at the bioderma shop goes to CampaignThankYou instead. Booking takes
                // the work order GUID before the invoice number, which is the reverse of
                // CampaignThankYou.
                ConfirmViewState.NavigationTarget.Booking(
                    saveShoppingCartForCampaignCheckOutForApp?.workOrderGuid,
                    saveShoppingCartForCampaignCheckOutForApp?.invoiceNo,
                    parameters.shoppingCartTypeId,
                    parameters.formTypeId,
                    saveShoppingCartForCampaignCheckOutForApp?.message
                )
            } else {
                ConfirmViewState.NavigationTarget.CampaignThankYou(
                    saveShoppingCartForCampaignCheckOutForApp?.invoiceNo,
                    saveShoppingCartForCampaignCheckOutForApp?.workOrderGuid,
                    saveShoppingCartForCampaignCheckOutForApp?.message
                )
            }

        // build info
        val info =
            ConfirmViewModel.Info(
                saveShoppingCartForCampaignCheckOutForApp?.pageActionId ?: -1,
                saveShoppingCartForCampaignCheckOutForApp?.invoiceNo,
                saveShoppingCartForCampaignCheckOutForApp?.workOrderGuid,
                saveShoppingCartForCampaignCheckOutForApp?.message,
                navigationTarget
            )

        // The first two strings are always empty. The target and the Info carry the results, and
        // Info's pageActionId falls back to -1 when the response has none.
        return Quadruple("", "", navigationTarget, info)
    }
}

/*
 * Unpacks a product checkout response by loading each payment provider's parameters from the
 * payload into the view model's purchase repository, then returns the Quadruple that
 * SaveShoppingCartViewStateMapper turns into view state. Every repository call runs before the
 * return, whether or not a payload is present, and missing text fields become empty strings. FPS
 * parameters are loaded only when the payload asks for a popup.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutResponse
import com.torrenor.gratus.model.tuples.Quadruple

class ProductResponseMapper(private val viewModel: ConfirmViewModel)
    : (SaveShoppingCartForProductCheckOutResponse) -> Quadruple<String, String, ConfirmViewState.NavigationTarget.ProductThankYou, ConfirmViewModel.Info> {

    override fun invoke(response: SaveShoppingCartForProductCheckOutResponse): Quadruple<String, String, ConfirmViewState.NavigationTarget.ProductThankYou, ConfirmViewModel.Info> {
        // Null when responseResult or its checkout field is missing; every read below uses safe
        // calls, so a null payload still passes through each step without throwing.
        val payload = response.responseResult?.saveShoppingCartForProductCheckOut
        val popupContent = payload?.popupContent
        // WeChat and AliPay values are passed through as they are, possibly null, unlike the later
        // providers, whose fields default to empty strings.
        viewModel.purchaseRepository.sourceWeChatPayParameters(payload?.weChatPayParameters)
        viewModel.purchaseRepository.sourceAliPayParameters(payload?.appStr)

        // returnUrl and cancelUrl are shared by PayPal, both installment forms and PayMe.
        viewModel.purchaseRepository.sourcePayPalParameters(
                url = payload?.urlPaypal ?: "",
                returnUrl = payload?.returnUrl ?: "",
                cancelUrl = payload?.cancelUrl ?: ""
        )

        viewModel.purchaseRepository.sourceHsbcInstallmentParameters(
                source = payload?.hsbcInstallmentForm ?: "",
                returnUrl = payload?.returnUrl ?: "",
                cancelUrl = payload?.cancelUrl ?: ""
        )

        viewModel.purchaseRepository.sourceScbInstallmentParameters(
                source = payload?.scbInstallmentForm ?: "",
                returnUrl = payload?.returnUrl ?: "",
                cancelUrl = payload?.cancelUrl ?: ""
        )

        // A null isPopup counts as false; inside this block payload is smart-cast to non-null, so
        // its fields are read without safe calls.
        if (payload?.isPopup == true) {
            // isEnable and isShow are false unless the right button says true, and message is
            // always null here.
            viewModel.purchaseRepository.sourceFPSParameters(
                    iconGratus = popupContent?.iconGratus ?: "",
                    iconFPS = popupContent?.iconFPS ?: "",
                    title = popupContent?.title ?: "",
                    desc = popupContent?.desc ?: "",
                    qrCode = payload.qrCode ?: "",
                    buttonName = popupContent?.buttonRight?.buttonName ?: "",
                    isEnable = popupContent?.buttonRight?.isEnable == true,
                    isShow = popupContent?.buttonRight?.isShow == true,
                    invoiceNo = payload.invoiceNo,
                    workOrderGuid = payload.workOrderGuid,
                    message = null
            )
        }

        viewModel.purchaseRepository.sourcePayMeParameters(
                url = payload?.payMeResponse?.webLink ?: "",
                returnUrl = payload?.returnUrl ?: "",
                cancelUrl = payload?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceOctopusParameters(
                currency = payload?.octopusResponse?.currency ?: "",
                channelType = payload?.octopusResponse?.channelType ?: "",
                envType = payload?.octopusResponse?.envType ?: "",
                amount = payload?.octopusResponse?.amount ?: "",
                payGate = payload?.octopusResponse?.payGate ?: "",
                payType = payload?.octopusResponse?.payType ?: "",
                orderRef = payload?.octopusResponse?.orderRef ?: "",
                remark = payload?.octopusResponse?.remark ?: "",
                merchantId = payload?.octopusResponse?.merchantId ?: ""
        )

        val errorMessage = ""
        // The destination carries the invoice number and work order guid and is also embedded in
        // Info; with both strings empty, the view-state mapper takes its Info branch, and
        // pageActionId becomes -1 when absent.
        val destination = ConfirmViewState.NavigationTarget.ProductThankYou(payload?.invoiceNo, payload?.workOrderGuid)
        return Quadruple(errorMessage, "", destination, ConfirmViewModel.Info(
                payload?.pageActionId ?: -1,
                payload?.invoiceNo,
                payload?.workOrderGuid,
                payload?.message,
                destination
        ))
    }
}

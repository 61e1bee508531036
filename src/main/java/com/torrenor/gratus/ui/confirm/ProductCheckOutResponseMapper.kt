/*
 * Turns a product checkout-with-registration response into side effects and a navigation result.
 * It stores the returned token through the user manager, calls callExtraAPI, then hands each
 * payment channel's fields to the purchase repository. The token is set before callExtraAPI runs,
 * and all repository sourcing finishes before the result is built. The result combines contact
 * details from the constructor's purchase parameters with the invoice and work order values from
 * the response.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.SaveShoppingCartForProductCheckOutWithRegisterResponse
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.model.tuples.Quadruple

/**
 * Maps a response from 'saveShoppingCartForProductCheckOutWithRegister': stores the returned token
 * and payment parameters, then returns a `Quadruple("", "", navigation target, Info)`.
 */
internal class ProductCheckOutResponseMapper(
    private val viewModel: ConfirmViewModel,
    private val parameters: PurchaseRepository.PurchaseParameters
) : (SaveShoppingCartForProductCheckOutWithRegisterResponse) -> Quadruple<String, String, ConfirmViewState.NavigationTarget.ProductThankYouThenRegistration, ConfirmViewModel.Info> {
    override fun invoke(it: SaveShoppingCartForProductCheckOutWithRegisterResponse)
            : Quadruple<String, String, ConfirmViewState.NavigationTarget.ProductThankYouThenRegistration, ConfirmViewModel.Info> {

        // A null responseResult or nested result leaves dto null, so every field below falls back
        // to its default: empty strings for payment fields, nulls into TokenModel.from and the
        // navigation target, and -1 for pageActionId.
        val dto = it.responseResult?.saveShoppingCartForProductCheckOutWithRegister
        val popup = dto?.popupContent

        viewModel.userManager.setUserToken(
                TokenModel.from(
                        dto?.token?.accessToken,
                        dto?.token?.refreshToken,
                        dto?.token?.expiresIn,
                        dto?.token?.tokenType
                )
        )

        viewModel.afterLoginViewModel.callExtraAPI()

        viewModel.purchaseRepository.sourceWeChatPayParameters(dto?.weChatPayParameters)
        viewModel.purchaseRepository.sourceAliPayParameters(dto?.appStr)
        // returnUrl and cancelUrl are shared by the PayPal, HSBC, SCB and PayMe calls, and a
        // missing value becomes an empty string in each of them.
        viewModel.purchaseRepository.sourcePayPalParameters(
                dto?.urlPaypal ?: "",
                dto?.returnUrl ?: "",
                dto?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceHsbcInstallmentParameters(
                dto?.hsbcInstallmentForm ?: "",
                dto?.returnUrl ?: "",
                dto?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceScbInstallmentParameters(
                dto?.scbInstallmentForm ?: "",
                dto?.returnUrl ?: "",
                dto?.cancelUrl ?: ""
        )

        // FPS parameters are sourced only when isPopup is exactly true, so false or null skips the
        // call. Inside the block dto is smart-cast to non-null, so invoiceNo and workOrderGuid are
        // read directly and passed without defaults. The two button flags turn null into false, so
        // a missing buttonRight passes false for both.
        if (dto?.isPopup == true) {
            viewModel.purchaseRepository.sourceFPSParameters(
                    popup?.iconGratus ?: "",
                    popup?.iconFPS ?: "",
                    popup?.title ?: "",
                    popup?.desc ?: "",
                    dto.qrCode ?: "",
                    popup?.buttonRight?.buttonName ?: "",
                    popup?.buttonRight?.isEnable == true,
                    popup?.buttonRight?.isShow == true,
                    dto.invoiceNo,
                    dto.workOrderGuid,
                    null
            )
        }

        viewModel.purchaseRepository.sourcePayMeParameters(
                dto?.payMeResponse?.webLink ?: "",
                dto?.returnUrl ?: "",
                dto?.cancelUrl ?: ""
        )

        viewModel.purchaseRepository.sourceOctopusParameters(
                dto?.octopusResponse?.currency ?: "",
                dto?.octopusResponse?.channelType ?: "",
                dto?.octopusResponse?.envType ?: "",
                dto?.octopusResponse?.amount ?: "",
                dto?.octopusResponse?.payGate ?: "",
                dto?.octopusResponse?.payType ?: "",
                dto?.octopusResponse?.orderRef ?: "",
                dto?.octopusResponse?.remark ?: "",
                dto?.octopusResponse?.merchantId ?: ""
        )

        val navigationTarget = ConfirmViewState.NavigationTarget.ProductThankYouThenRegistration(parameters.mobileNoCountryCode,
        parameters.mobileNo, parameters.email, dto?.invoiceNo, dto?.workOrderGuid)

        // pageActionId falls back to -1 when missing. The same navigationTarget instance is
        // returned both inside Info and as the third element, and the first two elements are
        // always empty.
        val info = ConfirmViewModel.Info(dto?.pageActionId ?: -1, dto?.invoiceNo, dto?.workOrderGuid, dto?.message, navigationTarget)
        return Quadruple("", "", navigationTarget, info)
    }
}

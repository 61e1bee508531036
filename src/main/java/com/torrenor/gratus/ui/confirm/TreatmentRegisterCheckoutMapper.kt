/*
 * Converts a saved treatment checkout-with-registration reply into the confirm screen's result,
 * whose target is a member registration target built from the reply's query string. Each payment
 * provider's parameters from the reply are passed to the view model's purchase repository on every
 * call before the result is built. The target is returned together with an Info that carries the
 * page action id, invoice number, work order GUID and message.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.model.SaveShoppingCartForTreatmentCheckOutWithRegisterV3Response
import com.torrenor.gratus.model.tuples.Quadruple

internal class TreatmentRegisterCheckoutMapper(
    private val viewModel: ConfirmViewModel
) : (SaveShoppingCartForTreatmentCheckOutWithRegisterV3Response) -> Quadruple<String, String, ConfirmViewState.NavigationTarget.MemberRegistrationWithQueryString, ConfirmViewModel.Info> {
    override fun invoke(response: SaveShoppingCartForTreatmentCheckOutWithRegisterV3Response)
            : Quadruple<String, String, ConfirmViewState.NavigationTarget.MemberRegistrationWithQueryString, ConfirmViewModel.Info> {
        // Null when the reply has no result; all reads below then become null, an empty string or
        // -1 rather than throwing.
        val saveShoppingCartForTreatmentCheckOutWithRegisterV3Body = response.responseResult
            ?.saveShoppingCartForTreatmentCheckOutWithRegisterV3

        viewModel.purchaseRepository.sourceWeChatPayParameters(
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.weChatPayParameters
        )
        viewModel.purchaseRepository.sourceAliPayParameters(
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.appStr
        )
        // The return and cancel URLs are reused for PayPal and both installment forms, and each
        // defaults to an empty string.
        viewModel.purchaseRepository.sourcePayPalParameters(
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.urlPaypal ?: "",
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.returnUrl ?: "",
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceHsbcInstallmentParameters(
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.hsbcInstallmentForm ?: "",
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.returnUrl ?: "",
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceScbInstallmentParameters(
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.scbInstallmentForm ?: "",
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.returnUrl ?: "",
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.cancelUrl ?: ""
        )


        // The query string may be null and is passed on unchanged.
        val navigationTarget = ConfirmViewState.NavigationTarget.MemberRegistrationWithQueryString(
            saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.queryString
        )

        // Unlike in TreatmentCheckoutMapper, the invoice and work order values go only into Info,
        // not into the target. pageActionId defaults to -1.
        return Quadruple(
            "", "",
            navigationTarget,
            ConfirmViewModel.Info(
                saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.pageActionId ?: -1,
                saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.invoiceNo,
                saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.workOrderGuid,
                saveShoppingCartForTreatmentCheckOutWithRegisterV3Body?.message,
                navigationTarget
            )
        )
    }
}

/*
 * Converts a saved treatment checkout reply into the confirm screen's booking result. First it
 * passes each payment provider's parameters from the reply to the view model's purchase
 * repository, on every call, with nulls or empty strings when the body is missing. It then
 * combines the reply's invoice number, work order GUID and message with the shopping cart type and
 * form type from the purchase parameters into a Booking target. That target is returned both
 * directly and inside the Info.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.SaveShoppingCartForTreatmentCheckOutV3Response
import com.torrenor.gratus.model.tuples.Quadruple

internal class TreatmentCheckoutMapper(
    private val viewModel: ConfirmViewModel,
    private val purchaseParameters: PurchaseRepository.PurchaseParameters
) : (SaveShoppingCartForTreatmentCheckOutV3Response) -> Quadruple<String, String, ConfirmViewState.NavigationTarget.Booking, ConfirmViewModel.Info> {

    override fun invoke(response: SaveShoppingCartForTreatmentCheckOutV3Response): Quadruple<String, String, ConfirmViewState.NavigationTarget.Booking, ConfirmViewModel.Info> {
        // Null when the reply has no result; every read below then yields null, an empty string or
        // -1 instead of throwing.
        val saveShoppingCartForTreatmentCheckOut = response.responseResult?.saveShoppingCartForTreatmentCheckOutV3

        viewModel.purchaseRepository.sourceWeChatPayParameters(
            saveShoppingCartForTreatmentCheckOut?.weChatPayParameters
        )
        viewModel.purchaseRepository.sourceAliPayParameters(
            saveShoppingCartForTreatmentCheckOut?.appStr
        )
        // PayPal and both installment forms share the same return and cancel URLs, and absent
        // values become empty strings rather than null.
        viewModel.purchaseRepository.sourcePayPalParameters(
            saveShoppingCartForTreatmentCheckOut?.urlPaypal ?: "",
            saveShoppingCartForTreatmentCheckOut?.returnUrl ?: "",
            saveShoppingCartForTreatmentCheckOut?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceHsbcInstallmentParameters(
            saveShoppingCartForTreatmentCheckOut?.hsbcInstallmentForm ?: "",
            saveShoppingCartForTreatmentCheckOut?.returnUrl ?: "",
            saveShoppingCartForTreatmentCheckOut?.cancelUrl ?: ""
        )
        viewModel.purchaseRepository.sourceScbInstallmentParameters(
            saveShoppingCartForTreatmentCheckOut?.scbInstallmentForm ?: "",
            saveShoppingCartForTreatmentCheckOut?.returnUrl ?: "",
            saveShoppingCartForTreatmentCheckOut?.cancelUrl ?: ""
        )

        val invoiceNo = saveShoppingCartForTreatmentCheckOut?.invoiceNo
        val workOrderGuid = saveShoppingCartForTreatmentCheckOut?.workOrderGuid
        val shoppingCartTypeId = purchaseParameters.shoppingCartTypeId
        val formTypeId = purchaseParameters.formTypeId
        val message = saveShoppingCartForTreatmentCheckOut?.message
        val navigationTarget = ConfirmViewState.NavigationTarget.Booking(
            workOrderGuid = workOrderGuid,
            invoiceNo = invoiceNo,
            shoppingCartTypeId = shoppingCartTypeId,
            formTypeId = formTypeId,
            message = message
        )
        // Both strings are empty, and pageActionId falls back to -1 when the body or the field is
        // missing. The same Booking instance is both the third element and the last Info field.
        return Quadruple(
            "", "",
            navigationTarget,
            ConfirmViewModel.Info(
                saveShoppingCartForTreatmentCheckOut?.pageActionId ?: -1,
                invoiceNo,
                workOrderGuid,
                message,
                navigationTarget
            )
        )
    }

}

/*
 * Applies an installment option to the offer screen: an enabled item is reported to the purchase
 * repository, and its installment fields are copied into the view model's current state.
 */
package com.torrenor.gratus.ui.personalizedoffer

class ApplyInstallmentSelectionAction(
    private val item: PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem,
    private val viewModel: PersonalizedOfferViewModel
) {
    operator fun invoke() {
        // A disabled item changes neither the repository nor the state.
        if (item.isEnable) {
            viewModel.purchaseRepository.sourceSelectedPaymentMethod(item.paymentMethodId, item.title)
            // A null state stays null.
            viewModel.dataSource.value = viewModel.dataSource.value?.copy(
                selectedInstallmentsIndex = item.id,
                selectedPaymentMethodPaymentAmount = item.paymentAmount,
                selectedPaymentMethodCompanyPaidTotalAmt = item.companyPaidTotalAmt,
                selectedInstallmentRemark = item.installmentRemark
            )
        }
    }
}

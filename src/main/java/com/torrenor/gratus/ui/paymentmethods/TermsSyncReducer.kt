/*
 * Rebuilds the terms check box when its payment method id differs from the id of the selected
 * installment item, and emits the resulting state as a single-item observable.
 */
package com.torrenor.gratus.ui.paymentmethods

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Updates the terms and conditions check box item according to
 * which installment item is selected
 */
object TermsSyncReducer :
    Function1<PaymentMethodsViewState, ObservableSource<out PaymentMethodsViewState>> {

    override fun invoke(previousState: PaymentMethodsViewState): ObservableSource<out PaymentMethodsViewState> {
        val selectedInstallmentBreakDownTermsAndCondition = previousState.controllerItems.getSelectedInstallItem()
        val selectedCreditCard = previousState.controllerItems.getTermsAndConditionsItem()

        // Equal ids leave the state untouched, and this includes the case where both items are
        // missing. Example: a box with id 3 and an installment with id 5 means the box is rebuilt
        // for id 5.
        if (selectedCreditCard?.paymentMethodId != selectedInstallmentBreakDownTermsAndCondition?.paymentMethodId) {

            val mutableControllerItems = previousState.controllerItems.toMutableList()
            val indexOfTermsAndConditionsCheckBoxItem = mutableControllerItems.indexOfFirst {
                it is PaymentMethodsControllerItem.TermsAndConditionsCheckBoxItem
            }

            if (indexOfTermsAndConditionsCheckBoxItem != -1) {
                val termsAndConditionsCheckBoxItem = mutableControllerItems[indexOfTermsAndConditionsCheckBoxItem] as PaymentMethodsControllerItem.TermsAndConditionsCheckBoxItem

                // The tick is cleared, so the user must agree again. With no selected installment,
                // the id becomes -1, the html is empty and the box is hidden. Empty html alone
                // also hides the box.
                val newTermsAndConditionsCheckBoxItem = termsAndConditionsCheckBoxItem.copy(
                    isVisible = !selectedInstallmentBreakDownTermsAndCondition?.html.isNullOrEmpty(),
                    paymentMethodId = selectedInstallmentBreakDownTermsAndCondition?.paymentMethodId ?: -1,
                    isChecked = false,
                    html = selectedInstallmentBreakDownTermsAndCondition?.html ?: "")

                mutableControllerItems[indexOfTermsAndConditionsCheckBoxItem] = newTermsAndConditionsCheckBoxItem
            }

            // A new state is emitted even when no check box item was found in the list.
            return Observable.just(previousState.copy(controllerItems = mutableControllerItems))

        } else  return Observable.just(previousState)
    }
}

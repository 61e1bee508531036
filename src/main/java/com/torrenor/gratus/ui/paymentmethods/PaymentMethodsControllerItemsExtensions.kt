/*
 * Reads a checkout-style list of payment-method controller items and derives what the user picked:
 * the selected method, its id, its card or installment plan, the payable amount, and whether the
 * terms checkbox allows proceeding. The selection helpers all start from
 * getSelectedPaymentMethodItem, so only the first selected PaymentMethodItem in list order counts.
 * Installments are resolved in two levels: the selected bank, then the selected plan inside it.
 * Missing selections give null, or 0.0 for amounts.
 */
package com.torrenor.gratus.ui.paymentmethods

/**
 * If several items are marked selected, find returns the first in list order; null when none is
 * selected.
 */
fun List<PaymentMethodsControllerItem>.getSelectedPaymentMethodItem(): PaymentMethodsControllerItem.PaymentMethodItem? =
    filterIsInstance<PaymentMethodsControllerItem.PaymentMethodItem>().find { it.isSelected }

fun List<PaymentMethodsControllerItem>.getSelectedPaymentMethodId(): Int? =
    getSelectedPaymentMethodItem().let {
        when (it) {
            is PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem -> it.paymentMethodId
            is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem -> it.installmentBankItems.find { it.isSelected }
                ?.installmentItems?.find { it.isSelected }?.paymentMethodId
            is PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem -> it.paymentMethodId
            is PaymentMethodsControllerItem.PaymentMethodItem.PayCenterItem -> it.paymentMethodId
            is PaymentMethodsControllerItem.PaymentMethodItem.PayAtBiodermaShopItem -> it.paymentMethodId
            // No method selected yields a null id.
            null -> null
        }
    }

fun List<PaymentMethodsControllerItem>.getTermsAndConditionsItem() =
    filterIsInstance<PaymentMethodsControllerItem.TermsAndConditionsCheckBoxItem>().firstOrNull()


/**
 * Only a visible terms checkbox can block: a missing or hidden one counts as accepted, so this
 * returns true in both cases.
 */
fun List<PaymentMethodsControllerItem>.isTncChecked(): Boolean {
    val tncCheckBoxItem = filterIsInstance<PaymentMethodsControllerItem.TermsAndConditionsCheckBoxItem>().firstOrNull()
    return when {
        tncCheckBoxItem != null ->
            if (tncCheckBoxItem.isVisible) {
                tncCheckBoxItem.isChecked
            } else {
                true
            }
        else -> true
    }
}

/**
 * Looks at the first CreditCardsItem in the list whether or not credit cards is the selected
 * method, then returns its selected card or null.
 */
fun List<PaymentMethodsControllerItem>.getSelectedCreditCardItem() =
    filterIsInstance<PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem>().firstOrNull()?.creditCardItems?.find { it.isSelected }

/**
 * Non-null only when installments is the selected method and both a bank and a plan under it are
 * selected.
 */
fun List<PaymentMethodsControllerItem>.getSelectedInstallItem() =
    getSelectedPaymentMethodItem()
        .let {
            when (it) {
                is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem -> it.installmentBankItems.find { it.isSelected }?.installmentItems?.find { it.isSelected }
                else -> null
            }
        }

fun List<PaymentMethodsControllerItem>.getPaymentAmount(): Double =
    getSelectedPaymentMethodItem().let {
        when (it) {
            is PaymentMethodsControllerItem.PaymentMethodItem.CreditCardsItem -> it.paymentAmount
            is PaymentMethodsControllerItem.PaymentMethodItem.InstallmentsItem -> it.installmentBankItems.find { it.isSelected }?.installmentItems?.find { it.isSelected }?.paymentAmount
                ?: 0.0
            is PaymentMethodsControllerItem.PaymentMethodItem.OtherPaymentMethodItem -> it.paymentAmount
            is PaymentMethodsControllerItem.PaymentMethodItem.PayCenterItem -> it.paymentAmount
            is PaymentMethodsControllerItem.PaymentMethodItem.PayAtBiodermaShopItem -> it.paymentAmount
            // With nothing selected the amount is 0.0, so callers cannot tell this apart from a
            // real zero amount.
            null -> 0.0
        }
    }

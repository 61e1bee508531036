/*
 * Reads agreement and selection state from a list of offer controller items by filtering on item
 * type. Selection resolves top-down: first payment section, then its selected method, and for
 * installments the selected bank and then its selected plan. The id and install-item lookups both
 * reuse the selected-method lookup.
 */
package com.torrenor.gratus.ui.personalizedoffer

val List<PersonalizedOfferControllerItem>.isTncChecked: Boolean
    get() {

        // True only if every AmountSection has both boxes checked; with no AmountSection at all,
        // all() returns true.
        return this.filterIsInstance<PersonalizedOfferControllerItem.AmountSection>().all {
            (it.isTermsAndConditionsChecked && it.isPrivacyPolicyChecked)
        }
    }

fun List<PersonalizedOfferControllerItem>.getSummarySection(): PersonalizedOfferControllerItem.AmountSection? {
    return this.filterIsInstance<PersonalizedOfferControllerItem.AmountSection>().firstOrNull()
}

fun List<PersonalizedOfferControllerItem>.getSelectedPaymentMethodItem(): PersonalizedOfferControllerItem.PaymentMethodItem? {
    // Only the first PaymentSection is searched; the result is null if there is none or no group
    // is selected.
    return this.filterIsInstance<PersonalizedOfferControllerItem.PaymentSection>().firstOrNull()?.paymentMethodsGroups?.firstOrNull {
        it.isSelected
    }
}

fun List<PersonalizedOfferControllerItem>.getSelectedPaymentMethodId(): Int? {
    val selectedPaymentMethod = getSelectedPaymentMethodItem()
    // This when has no else branch, so it must cover every PaymentMethodItem subtype and a new
    // subtype needs a branch here.
    return when (selectedPaymentMethod) {
        is PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem -> selectedPaymentMethod.paymentMethodId
        is PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentsItem -> {
            // Null if no bank is selected, the bank has no installment list, or no plan in it is
            // selected.
            selectedPaymentMethod.installmentBankItems.firstOrNull { it.isSelected }?.installmentItems?.firstOrNull { installItem ->
                installItem.isSelected
            }?.paymentMethodId
        }
        is PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem -> selectedPaymentMethod.paymentMethodId
        is PersonalizedOfferControllerItem.PaymentMethodItem.PayCenterItem -> selectedPaymentMethod.paymentMethodId
        null -> null
    }
}

fun List<PersonalizedOfferControllerItem>.getSelectedInstallItem(): PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem? {
    val selectedPaymentMethod = getSelectedPaymentMethodItem()
    return if (selectedPaymentMethod is PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentsItem) {
        selectedPaymentMethod.installmentBankItems.firstOrNull { it.isSelected }?.let {
            it.installmentItems?.firstOrNull { installItem ->
                installItem.isSelected
            }
        }
    } else null
}

/*
 * Maps an add-credit-card URL response onto the payment-method item list by writing the URL into
 * the company-pay remarks item, and passes the purchase parameters through unchanged so both
 * travel together.
 */
package com.torrenor.gratus.ui.paymentmethods

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardResponse

class CompanyPayRemarksUpdater(val controllerItems: List<PaymentMethodsControllerItem>, private val purchaseParameters: PurchaseRepository.PurchaseParameters
) : (GetCreditCardUrlForAddCreditCardResponse) -> Pair<PurchaseRepository.PurchaseParameters, List<PaymentMethodsControllerItem>> {

    override fun invoke(getAddCreditCardUrlResponse: GetCreditCardUrlForAddCreditCardResponse,
    ): Pair<PurchaseRepository.PurchaseParameters, List<PaymentMethodsControllerItem>> {

        // Works on a copy, so the list passed to the constructor is not modified.
        val items = controllerItems.toMutableList()

        val indexOfCompanyPayRemarksItem: Int = items.indexOfFirst {
            it is PaymentMethodsControllerItem.CompanyPayRemarksItem
        }
        // Only the first matching item is replaced. If there is none, the copy is returned as is.
        // A null anywhere along the response path gives empty remarks.
        if (indexOfCompanyPayRemarksItem != -1) {
            items[indexOfCompanyPayRemarksItem] =
                (items[indexOfCompanyPayRemarksItem] as PaymentMethodsControllerItem.CompanyPayRemarksItem).copy(
                    remarks = getAddCreditCardUrlResponse.responseResult?.getCreditCardUrlForAddCreditCard?.urlAddCreditCard ?: "")
        }
        return  Pair(purchaseParameters, items)
    }
}

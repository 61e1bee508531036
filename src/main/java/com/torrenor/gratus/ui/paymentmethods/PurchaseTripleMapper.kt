/*
 * Joins the purchase parameters held at construction with a pair made of a payment-methods
 * response and a credit card list. The result is one triple, so later steps get all three values
 * together.
 */
package com.torrenor.gratus.ui.paymentmethods

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.CreditCard
import com.torrenor.gratus.model.GetPaymentMethodsForPaymentV2Response

class PurchaseTripleMapper(private val purchaseParameters: PurchaseRepository.PurchaseParameters)
    : (Pair<GetPaymentMethodsForPaymentV2Response, List<CreditCard>>) ->
Triple<PurchaseRepository.PurchaseParameters,
        GetPaymentMethodsForPaymentV2Response,
        List<CreditCard>> {

    override fun invoke(combinedPaymentMethodsResponse: Pair<GetPaymentMethodsForPaymentV2Response, List<CreditCard>>,
    ):
            Triple<PurchaseRepository.PurchaseParameters,
                    GetPaymentMethodsForPaymentV2Response,
                    List<CreditCard>> {

        // The order is the parameters, then the pair's first and second elements unchanged.
        // Nothing inside the response or the list is read.
        return Triple(purchaseParameters,
            combinedPaymentMethodsResponse.first,
            combinedPaymentMethodsResponse.second)
    }
}

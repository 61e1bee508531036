/*
 * Fetches an add-credit-card URL from the purchase repository for the booking-with-payment form
 * type, passing the cart total without the company-paid amount, and blocks until its first
 * emission.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.model.GetCreditCardUrlForAddCreditCardResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

class AddCreditCardUrlFetcher(
    private val model: PersonalizedOfferViewModel,
    private val shoppingCartResponse: GetShoppingCartByGuidResponse?
) {
    suspend operator fun invoke(): GetCreditCardUrlForAddCreditCardResponse {
        // A null cart or any missing link in the chain gives 0.0.
        val amount =
            shoppingCartResponse?.responseResult?.result?.orderAmtTotalWithoutCompanyPaid ?: 0.0
        return model.purchaseRepository.getCreditCardUrlForAddCreditCard(FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING, amount)
            .blockingFirst()
    }
}

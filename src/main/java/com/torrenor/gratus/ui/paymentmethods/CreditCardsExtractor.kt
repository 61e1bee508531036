/*
 * Pulls the credit card list out of a card-list response. It gives an empty list when the result,
 * its card-list section or the cards are null.
 */
package com.torrenor.gratus.ui.paymentmethods

import com.torrenor.gratus.model.CreditCard
import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse

object CreditCardsExtractor : ((GetCreditCardsForCreditCardListResponse) -> List<CreditCard>) {
    override fun invoke(getCreditCardsResponse: GetCreditCardsForCreditCardListResponse): List<CreditCard> {
        return getCreditCardsResponse.responseResult?.getCreditCardsForCreditCardList?.creditCards ?: emptyList()
    }
}

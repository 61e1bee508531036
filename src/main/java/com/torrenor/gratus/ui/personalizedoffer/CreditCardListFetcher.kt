/*
 * Loads the credit card list through the view model's purchase repository, blocking the calling
 * thread until the first emission.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse

class CreditCardListFetcher(
    private val model: PersonalizedOfferViewModel
) {

    suspend operator fun invoke(): GetCreditCardsForCreditCardListResponse {
        return model.purchaseRepository.getCreditCardsForCreditCardList().blockingFirst()
    }
}

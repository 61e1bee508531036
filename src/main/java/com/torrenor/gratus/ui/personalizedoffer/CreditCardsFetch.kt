package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse

private class CreditCardsFetch(private val viewModel: PersonalizedOfferViewModel) {

    suspend operator fun invoke(): GetCreditCardsForCreditCardListResponse {
        // Skips wrapApiCall and filterApiError. blockingFirst waits for the first emission.
        return viewModel.creditCardRepository.getCreditCardsForCreditCardList().blockingFirst()
    }
}

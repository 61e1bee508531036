package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetCreditCardsForCreditCardListResponse

internal class CreditCardsFetch(private val viewModel: PersonalizedOfferViewModel) {

    suspend operator fun invoke(): GetCreditCardsForCreditCardListResponse {
        // Skips updateSourceFormTypeId and filterApiError. blockingFirst waits for the first emission.
        return viewModel.purchaseRepository.getCreditCardsForCreditCardList().blockingFirst()
    }
}

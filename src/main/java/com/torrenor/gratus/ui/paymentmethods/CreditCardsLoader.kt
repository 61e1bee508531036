/*
 * Picks the source of credit cards by login state. Logged-in users get the repository's card list,
 * passed through filterApiError and then CreditCardsExtractor. Everyone else gets one empty list,
 * with no repository call.
 */
package com.torrenor.gratus.ui.paymentmethods

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.CreditCard
import io.reactivex.Observable
import io.reactivex.ObservableSource

class CreditCardsLoader(private val model: PaymentMethodsViewModel) :
    (Boolean) -> ObservableSource<out List<CreditCard>> {
    override operator fun invoke(isLoggedIn: Boolean): ObservableSource<out List<CreditCard>> {
        return if (isLoggedIn) model.purchaseRepository.getCreditCardsForCreditCardList().filterApiError()
            .map { CreditCardsExtractor(it) }
        else Observable.just(emptyList())
    }
}

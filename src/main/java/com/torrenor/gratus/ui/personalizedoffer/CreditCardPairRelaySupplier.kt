/*
 * Each invoke returns a fresh PublishRelay of CreditCardsItem and CreditCardItem pairs, and as a
 * PublishRelay it replays nothing, so late subscribers miss earlier pairs.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem

private object CreditCardPairRelaySupplier : () -> PublishRelay<Pair<CreditCardsItem, CreditCardItem>> {
    override fun invoke(): PublishRelay<Pair<CreditCardsItem, CreditCardItem>> = PublishRelay.create()
}

/*
 * File-private supplier that builds a new PublishRelay of payment method items each time it is
 * called.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object PaymentMethodRelaySupplier : () -> PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem> {
    override fun invoke(): PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem> {
        return PublishRelay.create()
    }
}

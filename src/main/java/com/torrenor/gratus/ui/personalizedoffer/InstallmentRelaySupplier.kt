/*
 * File-private function object that creates a new PublishRelay for installment items each time it
 * is invoked.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object InstallmentRelaySupplier : () -> PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem> {

    override fun invoke(): PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem> {
        return PublishRelay.create()
    }
}

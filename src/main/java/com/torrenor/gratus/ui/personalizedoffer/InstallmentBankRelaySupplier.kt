/*
 * Function object, private to this file, that returns a newly created PublishRelay for installment
 * bank items on every call.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object InstallmentBankRelaySupplier : () -> PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem> {

    override fun invoke(): PublishRelay<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem> {
        return PublishRelay.create()
    }
}

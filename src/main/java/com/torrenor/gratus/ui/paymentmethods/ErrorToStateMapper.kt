/*
 * Logs a throwable through Timber and turns it into the error view state.
 */
package com.torrenor.gratus.ui.paymentmethods

import timber.log.Timber

object ErrorToStateMapper : Function1<Throwable, PaymentMethodsViewState> {
    override fun invoke(it: Throwable): PaymentMethodsViewState {
        Timber.e(it)
        return PaymentMethodsViewState.error()
    }
}

/*
 * Dagger module that supplies one PaymentFailureController per fragment scope, built with no
 * dependencies.
 */
package com.torrenor.gratus.ui.paymentfailure

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PaymentFailureModule {
    @Provides
    @FragmentScope
    fun providePaymentFailureController() = PaymentFailureController()
}

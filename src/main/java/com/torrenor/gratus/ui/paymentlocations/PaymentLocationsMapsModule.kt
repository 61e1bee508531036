/*
 * Dagger module that gives each fragment scope a single PaymentLocationController for the map
 * fragment to inject.
 */
package com.torrenor.gratus.ui.paymentlocations

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PaymentLocationsMapsModule {

    @FragmentScope
    @Provides
    fun providePaymentLocationController(): PaymentLocationController = PaymentLocationController()
}

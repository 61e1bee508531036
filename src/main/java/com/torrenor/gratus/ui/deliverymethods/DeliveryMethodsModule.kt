/*
 * Dagger module that hands out a DeliveryMethodsController to fragment-scoped components.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class DeliveryMethodsModule {

    /**
     * The scope makes all injections within one component share a single controller.
     */
    @FragmentScope
    @Provides
    fun provideDeliveryMethodsController(): DeliveryMethodsController {
        return DeliveryMethodsController()
    }
}

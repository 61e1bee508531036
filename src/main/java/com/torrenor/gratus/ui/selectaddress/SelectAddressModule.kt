/*
 * Provides the address list controller, one instance per fragment scope.
 */
package com.torrenor.gratus.ui.selectaddress

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SelectAddressModule {

    @Provides
    @FragmentScope
    fun provideGroupBuySelectAddressController() = SelectAddressController()
}

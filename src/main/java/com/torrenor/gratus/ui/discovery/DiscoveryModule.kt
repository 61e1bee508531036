/*
 * Dagger module that gives each sub-fragment scope a single discovery controller instance.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import dagger.Module
import dagger.Provides

@Module
class DiscoveryModule {

    @SubFragmentScope
    @Provides
    fun provideDiscoveryController(): DiscoveryController = DiscoveryController()
}

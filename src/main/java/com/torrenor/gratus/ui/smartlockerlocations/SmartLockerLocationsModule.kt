/*
 * Dagger module providing one SmartLockerLocationsController per fragment scope, the instance
 * injected into the fragment.
 */
package com.torrenor.gratus.ui.smartlockerlocations

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SmartLockerLocationsModule {

    @FragmentScope
    @Provides
    fun provideSmartLockerLocationsController() = SmartLockerLocationsController()

}

/*
 * Dagger module that provides one TechnologyLandingController per fragment scope.
 */
package com.torrenor.gratus.ui.technologylanding

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TechnologyLandingModule {

    @FragmentScope
    @Provides
    fun provideTechnologyLandingController() = TechnologyLandingController()
}

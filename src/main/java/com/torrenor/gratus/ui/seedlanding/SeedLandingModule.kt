/*
 * Dagger module providing a SeedLandingController; FragmentScope makes the scoped component reuse
 * one instance.
 */
package com.torrenor.gratus.ui.seedlanding

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SeedLandingModule {
    @FragmentScope
    @Provides
    fun provideSeedLandingController(): SeedLandingController {
        return SeedLandingController()
    }
}

/*
 * Dagger module that provides the GratusPassController, kept as a single instance within each
 * FragmentScope component.
 */
package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GratusPassModule {

    @FragmentScope
    @Provides
    fun provideGratusPassController(): GratusPassController {
        return GratusPassController()
    }
}

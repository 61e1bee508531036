/*
 * Dagger module that gives each fragment scope one AiBodySnapLandingController, built with no
 * arguments.
 */
package com.torrenor.gratus.ui.aibodysnaplanding

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class AiBodySnapLandingModule {

    @FragmentScope
    @Provides
    fun provideAiBodySnapLandingController(): AiBodySnapLandingController {
        return AiBodySnapLandingController()
    }
}

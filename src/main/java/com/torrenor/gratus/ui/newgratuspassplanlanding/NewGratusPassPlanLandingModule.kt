/*
 * A Dagger module that gives each fragment scope one NewGratusPassPlanLandingController, which is
 * created on first request and reused within that scope.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import androidx.compose.runtime.internal.StabilityInferred

import com.torrenor.gratus.di.core.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class NewGratusPassPlanLandingModule {

    @FragmentScope
    @Provides
    fun provideNewGratusPassPlanLandingController() = NewGratusPassPlanLandingController()
}

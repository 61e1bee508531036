/*
 * Dagger module supplying FreeTrialLandingController under FragmentScope, so injections within one
 * fragment component share a single controller.
 */
package com.torrenor.gratus.ui.freetriallanding

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class FreeTrialLandingModule {
    @FragmentScope
    @Provides
    fun provideFreeTrialLandingController(): FreeTrialLandingController = FreeTrialLandingController()
}

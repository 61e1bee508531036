/*
 * Provides the fragment's Epoxy controller with no arguments, one instance per fragment scope.
 */
package com.torrenor.gratus.ui.gratusclubbenefits

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GratusClubBenefitsModule {
    @FragmentScope
    @Provides
    fun provideGratusClubBenefitsController(): GratusClubBenefitsController {
        return GratusClubBenefitsController()
    }
}

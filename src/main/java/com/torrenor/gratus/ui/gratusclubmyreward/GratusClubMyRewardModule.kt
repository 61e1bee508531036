/*
 * Supplies the reward list controller to the fragment's injection graph.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GratusClubMyRewardModule {
    /**
     * Under FragmentScope, every injection within one fragment scope gets the same controller.
     */
    @Provides
    @FragmentScope
    fun provideGratusClubMyRewardController() = GratusClubMyRewardController()
}

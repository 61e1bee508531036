/*
 * Dagger module that gives each fragment scope one CommunityFilterController, built with no
 * arguments.
 */
package com.torrenor.gratus.ui.communityfilter

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CommunityFilterModule {
    @FragmentScope
    @Provides
    fun provideCommunityFilterController(): CommunityFilterController = CommunityFilterController()
}

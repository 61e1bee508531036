/*
 * Dagger module that provides one CommunityController per fragment scope, built with its
 * no-argument constructor.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CommunityModule {
    @FragmentScope
    @Provides
    fun provideCommunityController() = CommunityController()
}

/*
 * Dagger module that provides the controller for the community post list.
 */
package com.torrenor.gratus.ui.communitypostlist

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 0)
@Module
class CommunityPostListModule {
    /**
     * The fragment scope makes Dagger reuse one controller instance within that scope.
     */
    @Provides
    @FragmentScope
    fun provideCommunityPostListController() = CommunityPostListController()
}

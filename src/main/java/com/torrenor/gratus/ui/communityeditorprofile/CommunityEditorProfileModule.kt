/*
 * Dagger module that provides one argument-free CommunityEditorProfileController per fragment
 * scope.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CommunityEditorProfileModule {

    @FragmentScope
    @Provides
    fun provideCommunityEditorProfileController() = CommunityEditorProfileController()

}

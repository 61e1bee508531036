/*
 * Provides one MemberEditProfileController per fragment scope for injection into the edit profile
 * fragment.
 */
package com.torrenor.gratus.ui.membereditprofile

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MemberEditProfileModule {

    @FragmentScope
    @Provides
    fun provideMemberEditProfileController() = MemberEditProfileController()

}

/*
 * Provides the controller for the phone-edit screen, one instance per fragment scope.
 */
package com.torrenor.gratus.ui.membereditphone

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MemberEditPhoneModule {

    @FragmentScope
    @Provides
    fun provideMemberEditPhoneController() = MemberEditPhoneController()
}

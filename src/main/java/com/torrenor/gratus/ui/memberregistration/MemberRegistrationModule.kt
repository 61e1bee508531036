/*
 * Dagger module that creates a new registration controller, held once per fragment scope.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MemberRegistrationModule {

    @Provides
    @FragmentScope
    fun provideMemberRegistrationController(): MemberRegistrationController {
        return MemberRegistrationController()
    }
}

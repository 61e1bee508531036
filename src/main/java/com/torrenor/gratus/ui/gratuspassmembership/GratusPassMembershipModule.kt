/*
 * Dagger module that gives each fragment-scoped component one GratusPassMembershipController and
 * one GratusPassMembershipDialogController.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GratusPassMembershipModule {

    /**
     * Fragment scope reuses this instance for the life of its component.
     */
    @FragmentScope
    @Provides
    fun provideGratusPassMembershipController(): GratusPassMembershipController {
        return GratusPassMembershipController()
    }

    @FragmentScope
    @Provides
    fun provideGratusPassMembershipDialogController(): GratusPassMembershipDialogController {
        return GratusPassMembershipDialogController()
    }
}

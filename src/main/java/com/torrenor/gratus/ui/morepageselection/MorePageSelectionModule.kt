/*
 * Provides the list controller to Dagger as a single instance within FragmentScope, so each
 * injection in that scope gets the same controller.
 */
package com.torrenor.gratus.ui.morepageselection

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MorePageSelectionModule {

    @FragmentScope
    @Provides
    fun provideMorePageSelectionController(): MorePageSelectionController = MorePageSelectionController()
}

/*
 * Dagger module giving each fragment scope one shared, argument-free MoreMenuController.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MoreMenuModule {

    @Provides
    @FragmentScope
    fun provideMoreMenuController() = MoreMenuController()
}

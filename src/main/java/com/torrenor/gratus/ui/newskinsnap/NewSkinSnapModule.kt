/*
 * Dagger module that supplies a NewSkinSnapController built with no arguments, scoped to
 * FragmentScope.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class NewSkinSnapModule {

    @FragmentScope
    @Provides
    fun provideNewSkinSnapController() = NewSkinSnapController()
}

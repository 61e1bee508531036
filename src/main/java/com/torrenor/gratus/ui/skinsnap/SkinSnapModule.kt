/*
 * Dagger module giving each fragment scope one shared SkinSnapController.
 */
package com.torrenor.gratus.ui.skinsnap

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SkinSnapModule {

    @FragmentScope
    @Provides
    fun provideSkinSnapController() = SkinSnapController()
}

/*
 * Gives WaitSkinSnapFragment one WaitSkinSnapController per fragment scope, injected into its
 * controller field.
 */
package com.torrenor.gratus.ui.waitskinsnap

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class WaitSkinSnapModule {

    @FragmentScope
    @Provides
    fun provideWaitSkinSnapController(): WaitSkinSnapController = WaitSkinSnapController()
}

/*
 * Dagger module that supplies the InBodyConnectController, built with no arguments.
 */
package com.torrenor.gratus.ui.inbodyconnect

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class InBodyConnectModule {

    /**
     * The scope annotation makes the component that holds this module create the controller once
     * and reuse it.
     */
    @FragmentScope
    @Provides
    fun provideInBodyConnectController(): InBodyConnectController =
        InBodyConnectController()
}

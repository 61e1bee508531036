/*
 * Supplies Dagger with a new InBodyConnectPersonalInfoController per fragment scope, which fills
 * the fragment's injected controller field.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class InBodyConnectPersonalInfoModule{

    @Provides
    @FragmentScope
    fun provideInBodyConnectPersonalInfoController() = InBodyConnectPersonalInfoController()
}

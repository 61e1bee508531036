/*
 * Dagger module supplying two MedicalChannelController bindings per fragment scope, told apart by
 * the names "fixed" and "content".
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MedicalChannelModule {

    @Provides
    @FragmentScope
    @Named("fixed")
    fun provideMedicalChannelFixedController(): MedicalChannelController {
        return MedicalChannelController()
    }

    @Provides
    @FragmentScope
    @Named("content")
    fun provideMedicalChannelContentController(): MedicalChannelController {
        // Built separately, so the content controller is never the fixed one.
        return MedicalChannelController()
    }
}

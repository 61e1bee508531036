/*
 * Dagger module that gives each fragment scope one ConsultationsController and one RxPermissions
 * built from the ConsultationsFragment, provided under the "Consultations" name.
 */
package com.torrenor.gratus.ui.consultations

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ConsultationsModule {

    @FragmentScope
    @Provides
    fun provideConsultationsController(): ConsultationsController {
        return ConsultationsController()
    }

    @FragmentScope
    @Provides
    @Named("Consultations")
    fun provideRxPermissions(fragment: ConsultationsFragment): RxPermissions {
        return RxPermissions(fragment)
    }

}

/*
 * Dagger module that provides one BookConsultationController per fragment scope, built with its
 * no-argument constructor.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class BookConsultationModule {

    @FragmentScope
    @Provides
    fun provideBookConsultationController() = BookConsultationController()
}

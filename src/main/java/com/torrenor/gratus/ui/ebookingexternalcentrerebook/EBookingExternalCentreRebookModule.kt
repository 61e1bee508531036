/*
 * Dagger module that provides one EBookingExternalCentreRebookController per fragment scope, built
 * with no arguments.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class EBookingExternalCentreRebookModule {

    @FragmentScope
    @Provides
    fun provideEBookingExternalCentreRebookController(): EBookingExternalCentreRebookController {
        return EBookingExternalCentreRebookController()
    }
}

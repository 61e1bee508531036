/*
 * Dagger module that supplies one PersonalizedOfferPartDialogController per fragment scope, built
 * with its no-argument constructor.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PersonalizedOfferPartDialogModule {

    @FragmentScope
    @Provides
    fun providePersonalizedOfferPartDialogController(): PersonalizedOfferPartDialogController =
            PersonalizedOfferPartDialogController()

}

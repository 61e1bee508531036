/*
 * Dagger module supplying the confirm screen's controller, built without dependencies, one
 * instance per fragment scope.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PersonalizedOfferConfirmModule {

    @FragmentScope
    @Provides
    fun providePersonalizedOfferConfirmController(): PersonalizedOfferConfirmController {
        return PersonalizedOfferConfirmController()
    }
}

/*
 * Provides one GratusPassCardsController for each fragment scope, the instance that the fragment's
 * controller field receives.
 */
package com.torrenor.gratus.ui.gratuspasscards

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GratusPassCardsModule {
    @FragmentScope
    @Provides
    fun provideGratusPassCardsController(): GratusPassCardsController =
        GratusPassCardsController()
}

/*
 * Dagger module that gives each fragment scope one ExploreController, built with no arguments.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ExploreModule {
    @FragmentScope
    @Provides
    fun provideSubscriptionController(): ExploreController = ExploreController()
}

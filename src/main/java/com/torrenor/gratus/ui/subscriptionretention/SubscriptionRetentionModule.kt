/*
 * Dagger module that builds the retention screen's controller, keeping one instance per
 * fragment-scoped component.
 */
package com.torrenor.gratus.ui.subscriptionretention

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SubscriptionRetentionModule {
    @FragmentScope
    @Provides
    fun provideRetentionLandingController() = SubscriptionRetentionController()
}

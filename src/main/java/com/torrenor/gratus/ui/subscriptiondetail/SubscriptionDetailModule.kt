/*
 * Dagger module whose fragment-scoped provider creates a SubscriptionDetailController, so each
 * fragment scope reuses one instance.
 */
package com.torrenor.gratus.ui.subscriptiondetail

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SubscriptionDetailModule {

    @FragmentScope
    @Provides
    fun provideSubscriptionDetailController(): SubscriptionDetailController {
        return SubscriptionDetailController()
    }
}

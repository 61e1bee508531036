/*
 * A Dagger module that builds the list controller; under FragmentScope one instance is shared by
 * the fragment's injections.
 */
package com.torrenor.gratus.ui.subscriptionredeem

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class SubscriptionRedeemModule {

    @FragmentScope
    @Provides
    fun provideSubscriptionRedeemController(): SubscriptionRedeemController {
        return SubscriptionRedeemController()
    }
}

/*
 * Dagger provides one UnsubscribeGratusPassFormController per FragmentScope component, built with
 * its no-argument constructor.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class UnsubscribeGratusPassFormModule {

    @FragmentScope
    @Provides
    fun provideUnsubscribeGratusPassFormController() = UnsubscribeGratusPassFormController()
}

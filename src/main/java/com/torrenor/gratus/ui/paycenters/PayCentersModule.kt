/*
 * Gives each fragment scope a single PayCentersController that all its injections share.
 */
package com.torrenor.gratus.ui.paycenters

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PayCentersModule {
    @FragmentScope
    @Provides
    fun providePayCentersController() = PayCentersController()
}

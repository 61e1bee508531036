/*
 * Provides the history screen's Epoxy controller in fragment scope, so injections within one
 * fragment scope share an instance.
 */
package com.torrenor.gratus.ui.gratusclubhistory

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GratusClubHistoryModule {

    @FragmentScope
    @Provides
    fun provideGratusClubHistoryController(): GratusClubHistoryController {
        return GratusClubHistoryController()
    }

}

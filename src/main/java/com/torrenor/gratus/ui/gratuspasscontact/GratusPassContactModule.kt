/*
 * Dagger module that supplies the contact page's Epoxy controller, one instance per fragment
 * scope.
 */
package com.torrenor.gratus.ui.gratuspasscontact

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GratusPassContactModule {

    @FragmentScope
    @Provides
    fun provideGratusPassContactController() = GratusPassContactController()
}

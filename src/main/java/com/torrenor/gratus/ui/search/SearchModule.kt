/*
 * Dagger module that supplies one SearchController for each fragment scope, creating it with no
 * dependencies.
 */
package com.torrenor.gratus.ui.search

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SearchModule {
    @Provides
    @FragmentScope
    fun provideSearchController(): SearchController {
        return SearchController()
    }
}

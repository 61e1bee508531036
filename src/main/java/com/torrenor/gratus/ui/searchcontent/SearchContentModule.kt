/*
 * Dagger module that supplies a SearchContentController scoped to the fragment component.
 */
package com.torrenor.gratus.ui.searchcontent

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SearchContentModule {

    @Provides
    @FragmentScope
    fun provideSearchContentController() = SearchContentController()

}

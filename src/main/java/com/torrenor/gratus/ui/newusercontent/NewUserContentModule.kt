/*
 * Dagger module that creates a NewUserContentController shared within one fragment scope.
 */
package com.torrenor.gratus.ui.newusercontent

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class NewUserContentModule {

    @FragmentScope
    @Provides
    fun provideNewContentController() = NewUserContentController()
}

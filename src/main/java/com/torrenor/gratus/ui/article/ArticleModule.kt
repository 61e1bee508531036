/*
 * Gives Dagger one ArticleController per fragment scope, built with no arguments.
 */
package com.torrenor.gratus.ui.article

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ArticleModule {

    @FragmentScope
    @Provides
    fun provideArticleController() = ArticleController()
}

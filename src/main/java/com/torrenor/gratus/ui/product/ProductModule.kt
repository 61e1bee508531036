/*
 * Dagger module that gives one ProductController per fragment scope, made with its no-argument
 * constructor.
 */
package com.torrenor.gratus.ui.product

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProductModule {

    @FragmentScope
    @Provides
    fun provideProductController(): ProductController = ProductController()
}

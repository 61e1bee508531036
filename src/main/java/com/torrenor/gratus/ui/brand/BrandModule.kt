/*
 * Dagger module providing one new BrandController per fragment scope.
 */
package com.torrenor.gratus.ui.brand

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class BrandModule {
    @FragmentScope
    @Provides
    fun provideBrandController(): BrandController = BrandController()
}

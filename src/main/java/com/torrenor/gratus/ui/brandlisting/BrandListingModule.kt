/*
 * Gives Dagger a provider for the brand listing controller, one instance per fragment scope.
 */
package com.torrenor.gratus.ui.brandlisting

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class BrandListingModule {

    @FragmentScope
    @Provides
    fun provideBrandListingController(): BrandListingController {
        return BrandListingController()
    }
}

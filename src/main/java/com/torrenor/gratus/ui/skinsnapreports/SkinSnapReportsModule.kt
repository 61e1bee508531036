/*
 * Provides one new SkinSnapReportsController per fragment scope for the fragment's injected
 * controller.
 */
package com.torrenor.gratus.ui.skinsnapreports

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SkinSnapReportsModule {

    @FragmentScope
    @Provides
    fun provideSkinSnapReportsController(): SkinSnapReportsController {
        return SkinSnapReportsController()
    }
}

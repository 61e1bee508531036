/*
 * Dagger module that builds a ConfirmController for injection into fragment-scoped components.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ConfirmModule {

    /**
     * Scoped, so Dagger shares one controller within each component instance.
     */
    @FragmentScope
    @Provides
    fun provideConfirmController(): ConfirmController {
        return ConfirmController()
    }

}

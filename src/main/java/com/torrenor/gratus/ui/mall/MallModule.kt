/*
 * Dagger module whose provideHomeController yields one MallController, reused within the
 * SubFragmentScope component instead of built per injection.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import dagger.Module
import dagger.Provides

@Module
class MallModule {

    @SubFragmentScope
    @Provides
    fun provideHomeController(): MallController {
        return MallController()
    }
}

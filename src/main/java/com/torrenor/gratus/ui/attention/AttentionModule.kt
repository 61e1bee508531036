/*
 * Dagger module that gives each SubFragmentScope component its own single AttentionController
 * instance.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import dagger.Module
import dagger.Provides

@Module
class AttentionModule {
    @SubFragmentScope
    @Provides
    fun provideAttentionController(): AttentionController = AttentionController()
}

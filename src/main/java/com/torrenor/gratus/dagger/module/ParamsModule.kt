/*
 * Supplies one RetentionParams per component, created with its no-argument constructor, so every
 * injection point shares the same instance.
 */
package com.torrenor.gratus.dagger.module

import androidx.compose.runtime.internal.StabilityInferred

import com.torrenor.gratus.page.myaccount.model.RetentionParams

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@StabilityInferred(parameters = 0)
@Suppress("unused")
class ParamsModule {

    @Provides
    @Singleton
    fun provideRetentionParams(): RetentionParams {
        return RetentionParams()
    }
}

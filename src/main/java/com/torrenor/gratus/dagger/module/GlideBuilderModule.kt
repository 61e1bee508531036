/*
 * Contributes an Android injector for MyAppGlideModule, letting that Glide module receive its
 * dependencies from the application graph.
 */
package com.torrenor.gratus.dagger.module

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@StabilityInferred(parameters = 0)
@Suppress("unused")
abstract class GlideBuilderModule {

    @ContributesAndroidInjector
    abstract fun bind(): MyAppGlideModule
}

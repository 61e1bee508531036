/*
 * Contributes an Android injector for DeferredDeepLinkReceiver. Its subcomponent reuses
 * @ActivityScope, so scoped bindings there live only as long as one injected receiver instance.
 */
package com.torrenor.gratus.dagger.module

import androidx.compose.runtime.internal.StabilityInferred

import com.torrenor.gratus.deeplink.DeferredDeepLinkReceiver
import com.torrenor.gratus.di.core.scope.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@StabilityInferred(parameters = 0)
@Suppress("unused")
abstract class ReceiverBinderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindDeferredDeepLinkReceiver(): DeferredDeepLinkReceiver
}

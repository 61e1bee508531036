/*
 * Dagger module that provides one LiveStreamingLandingController per fragment scope, built with no
 * arguments.
 */
package com.torrenor.gratus.ui.livestreaming.landing

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class LiveStreamingLandingModule {

    @Provides
    @FragmentScope
    fun provideLiveStreamingLandingController(): LiveStreamingLandingController = LiveStreamingLandingController()
}

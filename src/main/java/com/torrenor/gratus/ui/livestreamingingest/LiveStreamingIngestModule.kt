/*
 * Supplies LiveStreamingIngestController for injection, marked FragmentScope so one instance is
 * reused within that scope.
 */
package com.torrenor.gratus.ui.livestreamingingest

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class LiveStreamingIngestModule {
    @Provides
    @FragmentScope
    fun provideLiveStreamingIngestController(): LiveStreamingIngestController {
        return LiveStreamingIngestController()
    }
}

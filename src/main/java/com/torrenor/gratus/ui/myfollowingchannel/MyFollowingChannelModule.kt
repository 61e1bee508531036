/*
 * Dagger module that gives each fragment scope one MyFollowingChannelController, built with its
 * no-argument constructor.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MyFollowingChannelModule {

    @Provides
    @FragmentScope
    fun provideMyFollowingChannelController(): MyFollowingChannelController {
        return MyFollowingChannelController()
    }

}

/*
 * Dagger module for the group-buy pod screen that builds a new dialog controller and a new pod
 * controller, each kept as a single instance per fragment scope.
 */
package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogController
import dagger.Module
import dagger.Provides

@Module
class GroupBuyPodModule {

    @FragmentScope
    @Provides
    fun provideGroupBuyDialogController(): GroupBuyDialogController {
        return GroupBuyDialogController()
    }

    @FragmentScope
    @Provides
    fun provideGroupBuyPodController(): GroupBuyPodController {
        return GroupBuyPodController()
    }
}

/*
 * Dagger module providing a new GroupBuyThankYouController, cached for the life of the
 * fragment-scoped component.
 */
package com.torrenor.gratus.ui.groupbuythankyou

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GroupBuyThankYouModule {
    @FragmentScope
    @Provides
    fun provideGroupBuyThankYouController(): GroupBuyThankYouController {
        return GroupBuyThankYouController()
    }
}

/*
 * Wires the tab fragment's view pager. The fragment's childFragmentManager is exposed under the
 * name "ChildFragmentManager" and handed to CommunityMessageBoardTabViewPagerAdapter. Both
 * bindings are @FragmentScope, so one manager and one adapter are shared per tab fragment
 * component.
 */
package com.torrenor.gratus.page.community.module

import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment
import com.torrenor.gratus.page.community.viewpager.adapter.CommunityMessageBoardTabViewPagerAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CommunityMessageBoardTabFragmentModule {

    @FragmentScope
    @Provides
    @Named("ChildFragmentManager")
    internal fun provideChildFragmentManager(
            communityMessageBoardTagFragment: CommunityMessageBoardTabFragment)
            : FragmentManager {
        return communityMessageBoardTagFragment.childFragmentManager
    }

    @FragmentScope
    @Provides
    internal fun provideCommunityMessageBoardTabViewPagerAdapter(
            @Named("ChildFragmentManager") fragmentManager: FragmentManager
    ): CommunityMessageBoardTabViewPagerAdapter {
        return CommunityMessageBoardTabViewPagerAdapter(fragmentManager)
    }
}

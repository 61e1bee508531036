/*
 * Creates the tutorial tab fragment's view pager adapter from the fragment's context and its child
 * fragment manager, once per fragment component.
 */
package com.torrenor.gratus.page.affiliate.module

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment
import com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateTutorialTabViewPagerAdapter
import dagger.Module
import dagger.Provides

@Module
class AffiliateTutorialTabFragmentModule {

    @Provides
    @FragmentScope
    internal fun provideAffiliateTutorialTabViewPagerAdapter(affiliateTutorialTabFragment: AffiliateTutorialTabFragment): AffiliateTutorialTabViewPagerAdapter {
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle
        // rather than to the activity's.
        return AffiliateTutorialTabViewPagerAdapter(affiliateTutorialTabFragment.context, affiliateTutorialTabFragment.childFragmentManager)
    }
}

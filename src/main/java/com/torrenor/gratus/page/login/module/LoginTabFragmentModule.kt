/*
 * Gives LoginTabFragment's subcomponent the fragment's own child FragmentManager, under a name
 * qualifier, and a LoginTabViewPagerAdapter built on that manager; FragmentScope caches both per
 * fragment.
 */
package com.torrenor.gratus.page.login.module

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.login.fragment.LoginTabFragment
import com.torrenor.gratus.page.login.viewpager.adapter.LoginTabViewPagerAdapter

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
@StabilityInferred(parameters = 0)
class LoginTabFragmentModule {

    /**
     * The Named qualifier keeps this binding apart from the activity's unqualified
     * FragmentManager. Consumers must use the exact same string to get it.
     */
    @FragmentScope
    @Provides
    @Named("ChildFragmentManager")
    internal fun provideChildFragmentManager(fragment: LoginTabFragment): FragmentManager {
        return fragment.childFragmentManager
    }

    @FragmentScope
    @Provides
    internal fun provideLoginTabViewPagerAdapter(@Named("ChildFragmentManager")
                                                      fragmentManager: FragmentManager): LoginTabViewPagerAdapter {
        // The adapter is given the child manager, not the activity's manager.
        return LoginTabViewPagerAdapter(fragmentManager)
    }
}

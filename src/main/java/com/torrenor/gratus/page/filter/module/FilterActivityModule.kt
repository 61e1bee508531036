/*
 * Provides the activity-scoped objects for the filter screen, and every provider draws on the
 * FilterActivity instance from the graph. Two providers work as a pair: the back stack listener
 * uses the provided FragmentManager and is then handed to FragmentFlowManager. The listener keeps
 * the last back stack count as its own state. It compares each new count with that state to tell a
 * pop from a push. Because every provider is activity-scoped, each object is created once per
 * activity component and shared by everything injected from it.
 */
package com.torrenor.gratus.page.filter.module

import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.model.FilterTypeModel.FilterModel
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.filter.activity.FilterActivity
import com.torrenor.gratus.utils.KeyboardUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class FilterActivityModule {

    /**
     * Injects whatever the activity's filterTagList holds when the provider first runs. Scoping
     * keeps that same list reference for later injections.
     */
    @ActivityScope
    @Provides
    internal fun provideFilterTagList(filterActivity: FilterActivity): ArrayList<FilterModel> {
        return filterActivity.filterTagList
    }

    @ActivityScope
    @Provides
    internal fun provideFilterTypeList(filterActivity: FilterActivity): ArrayList<FilterTypeModel> {
        return filterActivity.filterTypeList
    }

    /**
     * The listener argument is the one built by provideOnBackStackChangedListener below, so flow
     * changes drive that listener's pop handling.
     */
    @ActivityScope
    @Provides
    internal fun provideFragmentFlowManager(filterActivity: FilterActivity,
                                            listener: FragmentManager.OnBackStackChangedListener,
                                            deepLinkManager: DeepLinkManager,
                                            userManager: UserManager,
                                            regionManager: RegionManager,
                                            apiManager: ApiManager): FragmentFlowManager
            = FragmentFlowManager(filterActivity, listener, deepLinkManager, userManager, regionManager, apiManager)

    @ActivityScope
    @Provides
    internal fun provideFragmentManager(filterActivity: FilterActivity): FragmentManager {
        return filterActivity.supportFragmentManager
    }

    @ActivityScope
    @Provides
    @Named("AccelerateDecelerateInterpolator")
    internal fun provideInterpolator(): Interpolator {
        return AccelerateDecelerateInterpolator()
    }

    @ActivityScope
    @Provides
    internal fun provideLayoutInflater(filterActivity: FilterActivity): LayoutInflater {
        return LayoutInflater.from(filterActivity)
    }

    /**
     * Built as an anonymous object so it can keep lastBackStackCount between calls.
     */
    @ActivityScope
    @Provides
    internal fun provideOnBackStackChangedListener(filterActivity: FilterActivity,
                                                   fragmentManager: FragmentManager): FragmentManager.OnBackStackChangedListener {
        return object : FragmentManager.OnBackStackChangedListener {

            /**
             * Starts at 0, so the first change can never look like a pop.
             */
            private var lastBackStackCount: Int = 0

            override fun onBackStackChanged() {
                // Returns early, without updating the count or hiding the keyboard, when the
                // container holds no fragment.
                val fragment = fragmentManager.findFragmentById(filterActivity.getFragmentContainerResId()) as BaseFragment? ?: return

                val currentBackStackCount = fragmentManager.backStackEntryCount
                // A drop in count means an entry was popped. For example, 3 to 2 resumes the
                // now-visible fragment and applies its bottom bar setting, while 2 to 3 skips
                // this.
                if (lastBackStackCount > currentBackStackCount) {
                    fragment.onBackResume()
                    filterActivity.handleBottomMenuBarVisibility(fragment.isBottomBarShown())
                }

                // Updated on every change, so the next comparison uses the latest count.
                lastBackStackCount = currentBackStackCount

                // Runs after both pushes and pops.
                KeyboardUtils.hideKeyboard(filterActivity)
            }
        }
    }

    @ActivityScope
    @Provides
    internal fun provideRxPermissions(filterActivity: FilterActivity) = RxPermissions(filterActivity)
}

/*
 * Provides activity-scoped objects for the play activity's graph: its support fragment manager, a
 * back-stack listener that uses that manager, a flow manager built around the listener, and an
 * RxPermissions instance. Each is created once per activity component.
 */
package com.torrenor.gratus.ui.livestreaming.pull

import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.utils.KeyboardUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class LiveStreamingPlayActivityModule {

    @ActivityScope
    @Provides
    fun provideFragmentManager(activity: LiveStreamingPlayActivity): FragmentManager = activity.supportFragmentManager

    @ActivityScope
    @Provides
    fun provideOnBackStackChangedListener(
        activity: LiveStreamingPlayActivity,
        fragmentManager: FragmentManager
    ): FragmentManager.OnBackStackChangedListener =
        object : FragmentManager.OnBackStackChangedListener {
            // Entry count from the previous change. It starts at 0, so the first change is never
            // treated as a pop.
            private var backStackCount: Int = 0
            override fun onBackStackChanged() {
                val fragment = fragmentManager
                    .findFragmentById(activity.getFragmentContainerResId()) as BaseFragment
                val backStackEntryCount = fragmentManager.backStackEntryCount

                // A drop in the count means a pop, e.g. 3 to 2, so the fragment now shown is told
                // it resumed from back. A push only updates the stored count. The container must
                // hold a BaseFragment, or the cast fails.
                if (backStackCount > backStackEntryCount) {
                    fragment.onBackResume()
                }
                backStackCount = backStackEntryCount
                // The keyboard is hidden on every change, whether it is a push or a pop.
                KeyboardUtils.hideKeyboard(activity)
            }
        }

    @ActivityScope
    @Provides
    fun provideFragmentFlowManager(
        activity: LiveStreamingPlayActivity,
        listener: FragmentManager.OnBackStackChangedListener,
        deepLinkManager: DeepLinkManager,
        userManager: UserManager,
        regionManager: RegionManager,
        apiManager: ApiManager,
    ): FragmentFlowManager =
        FragmentFlowManager(activity, listener, deepLinkManager, userManager, regionManager, apiManager)

    @ActivityScope
    @Provides
    internal fun provideRxPermissions(activity: LiveStreamingPlayActivity): RxPermissions {
        return RxPermissions(activity)
    }
}

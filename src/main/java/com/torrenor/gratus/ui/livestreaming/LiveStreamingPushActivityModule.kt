/*
 * Supplies activity-scoped Dagger bindings for LiveStreamingPushActivity: its support
 * FragmentManager, an RxPermissions tied to it, a back stack listener and a FragmentFlowManager.
 * The listener provider takes the FragmentManager binding, and FragmentFlowManager takes that
 * listener. Within one activity graph, back-handling and keyboard hiding therefore share a single
 * FragmentManager instance.
 */
package com.torrenor.gratus.ui.livestreaming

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
class LiveStreamingPushActivityModule {
    @ActivityScope
    @Provides
    fun provideOnBackStackChangedListener(activity: LiveStreamingPushActivity, fragmentManager: FragmentManager): FragmentManager.OnBackStackChangedListener {
        return object : FragmentManager.OnBackStackChangedListener {
            /**
             * Holds the count from the previous callback, starting at zero; comparing it with the
             * new count tells pops apart from pushes.
             */
            private var lastBackStackEntryCount = 0

            override fun onBackStackChanged() {
                // Precondition: the container holds a BaseFragment whenever the back stack
                // changes, or this cast throws.
                val fragment = fragmentManager.findFragmentById(activity.getFragmentContainerResId()) as BaseFragment

                // A shrinking back stack means the user navigated back to this fragment
                val newBackStackEntryCount = fragmentManager.backStackEntryCount
                // For example, going from 2 entries to 1 calls onBackResume, while going from 1 to
                // 2 does not; the stored count is updated in both cases.
                if (lastBackStackEntryCount > newBackStackEntryCount) {
                    fragment.onBackResume()
                }
                lastBackStackEntryCount = newBackStackEntryCount

                // Runs on every back stack change, whether it is a push or a pop.
                KeyboardUtils.hideKeyboard(activity)
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideFragmentManager(activity: LiveStreamingPushActivity): FragmentManager = activity.supportFragmentManager

    /**
     * Because of the activity scope, the activity graph creates one RxPermissions for this
     * activity and reuses it.
     */
    @ActivityScope
    @Provides
    internal fun provideRxPermissions(activity: LiveStreamingPushActivity): RxPermissions = RxPermissions(activity)

    @ActivityScope
    @Provides
    fun provideFragmentFlowManager(activity: LiveStreamingPushActivity,
                                   listener: FragmentManager.OnBackStackChangedListener,
                                   deepLinkManager: DeepLinkManager,
                                   userManager: UserManager, regionManager: RegionManager, apiManager: ApiManager): FragmentFlowManager {
        return FragmentFlowManager(activity, listener, deepLinkManager, userManager, regionManager, apiManager)
    }

}

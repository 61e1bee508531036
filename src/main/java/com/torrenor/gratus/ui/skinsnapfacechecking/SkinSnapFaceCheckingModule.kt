/*
 * Dagger wiring for the face checking activity. It contributes an injector for the tutorial
 * fragment and activity-scoped providers for the fragment manager, a back stack listener and a
 * FragmentFlowManager. The activity supplies the fragment manager, which the listener reads. The
 * listener is then passed with the app managers into FragmentFlowManager. Each activity instance
 * therefore gets one of each.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking

import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapTutorialFragment
import com.torrenor.gratus.utils.KeyboardUtils
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlin.jvm.JvmStatic

@Module
abstract class SkinSnapFaceCheckingModule {

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun bindSkinSnapTutorialFragment(): SkinSnapTutorialFragment

    @Module
    companion object {

        @ActivityScope
        @JvmStatic
        @Provides
        internal fun provideFragmentManager(activity: SkinSnapFaceCheckingActivity): FragmentManager =
            activity.supportFragmentManager

        @ActivityScope
        @JvmStatic
        @Provides
        internal fun provideOnBackStackChangedListener(
            activity: SkinSnapFaceCheckingActivity,
            fragmentManager: FragmentManager
        ): FragmentManager.OnBackStackChangedListener {
            return object : FragmentManager.OnBackStackChangedListener {
                /**
                 * Holds the entry count seen at the last change, starting at zero, so a drop from
                 * it marks a pop.
                 */
                private var previousBackStackCount = 0

                override fun onBackStackChanged() {
                    // If the container is empty, the method returns before updating the count or
                    // hiding the keyboard. A fragment that is not a BaseFragment makes this cast
                    // throw.
                    val currentFragment =
                        fragmentManager.findFragmentById(activity.getFragmentContainerResId())
                            as BaseFragment? ?: return
                    val currentBackStackCount = fragmentManager.backStackEntryCount
                    // Backwards
                    if (previousBackStackCount > currentBackStackCount) {
                        currentFragment.onBackResume()
                        // The fragment now on top decides whether the bottom bar shows.
                        activity.handleBottomMenuBarVisibility(currentFragment.isBottomBarShown())
                    }
                    previousBackStackCount = currentBackStackCount
                    // The keyboard is hidden on every change that reaches here, forward or back.
                    KeyboardUtils.hideKeyboard(activity)
                }
            }
        }

        @ActivityScope
        @JvmStatic
        @Provides
        internal fun provideFragmentFlowManager(
            activity: SkinSnapFaceCheckingActivity,
            onBackStackChangedListener: FragmentManager.OnBackStackChangedListener,
            deepLinkManager: DeepLinkManager,
            userManager: UserManager,
            regionManager: RegionManager,
            apiManager: ApiManager
        ): FragmentFlowManager {
            // All dependencies are handed straight through, so this instance shares the
            // activity-scoped listener above.
            return FragmentFlowManager(
                activity,
                onBackStackChangedListener,
                deepLinkManager,
                userManager,
                regionManager,
                apiManager
            )
        }
    }
}

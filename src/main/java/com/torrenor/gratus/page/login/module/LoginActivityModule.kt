/*
 * Builds the activity-scoped graph for LoginActivity, so each binding is created once per activity
 * component. The activity's FragmentManager feeds a stateful back-stack listener, and that
 * listener is in turn handed to FragmentFlowManager. The listener remembers the last back-stack
 * size so it can tell a pop from a push. After a pop, it re-resumes the fragment that is now
 * showing, and it hides the keyboard on every change.
 */
package com.torrenor.gratus.page.login.module

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.core.BaseDaggerFragment
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusBaseFragment
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SinaWeiboManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.model.RegistrationModel
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.utils.KeyboardUtils

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class LoginActivityModule {

    /**
     * The listener argument is the object built by provideOnBackStackChangedListener below.
     * ActivityScope ensures that the manager and the listener are each created only once per
     * activity component.
     */
    @ActivityScope
    @Provides
    internal fun provideFragmentFlowManager(activity: LoginActivity, backStackChangedListener: FragmentManager.OnBackStackChangedListener, deepLinkManager: DeepLinkManager, userManager : UserManager,regionManager: RegionManager, apiManager : ApiManager): FragmentFlowManager {
        return FragmentFlowManager(activity, backStackChangedListener, deepLinkManager, userManager,regionManager,apiManager)
    }
    @ActivityScope
    @Provides
    internal fun provideFragmentManager(activity: LoginActivity): FragmentManager {
        // This returns the activity's support manager, and ActivityScope keeps reusing it for the
        // life of the component.
        return activity.supportFragmentManager
    }

    @ActivityScope
    @Provides
    internal fun provideOnBackStackChangedListener(activity: LoginActivity, fragmentManager: FragmentManager): FragmentManager.OnBackStackChangedListener {
        // The listener keeps a count between callbacks. This only works because ActivityScope
        // hands out a single instance, since a fresh copy would restart its count at zero.
        return object : FragmentManager.OnBackStackChangedListener {

            /**
             * This holds the back-stack entry count from the previous callback. It starts at 0,
             * which matches an empty stack.
             */
            private var backStackCount = 0

            override fun onBackStackChanged() {
                // The hard cast throws if the container is empty or holds a fragment that does not
                // extend BaseDaggerFragment.
                val fragment = fragmentManager
                        .findFragmentById(activity.getFragmentContainerResId())
                        as BaseDaggerFragment
                val currBackStackCount = fragmentManager.backStackEntryCount

                // Check for back stack pop
                if (backStackCount > currBackStackCount) {
                    // A pop is detected when the count falls, for example from 3 to 2. The
                    // fragment now found in the container is the one uncovered by the pop.
                    // BaseFragment is tested first and gets its own onBackResume hook, while
                    // Gratus fragments are driven back to RESUMED instead.
                    if (fragment is BaseFragment) {
                        fragment.onBackResume()
                    } else if (fragment is GratusFragment<*, *> || fragment is GratusBaseFragment) {
                        // This transaction is not added to the back stack, so it leaves the entry
                        // count unchanged.
                        fragmentManager.beginTransaction()
                                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                                .commit()
                    }
                }
                // The count is updated on every change, including pushes. For example, a push from
                // 1 to 2 stores 2, so a later pop to 1 is then seen as 2 > 1.
                backStackCount = currBackStackCount
                // The keyboard is hidden after every back-stack change, whether it was a push or a
                // pop.
                KeyboardUtils.hideKeyboard(activity)
            }
        }
    }

    /**
     * One RegistrationModel is created per activity component, so every request for it within that
     * scope gets the same instance.
     */
    @ActivityScope
    @Provides
    internal fun provideRegistrationModel(): RegistrationModel = RegistrationModel()

    @ActivityScope
    @Provides
    fun provideSinaWeiboManager(activity: LoginActivity,regionManager: RegionManager): SinaWeiboManager {
        return SinaWeiboManager(activity,regionManager)
    }
}

/*
 * Dagger module supplying activity-scoped objects for TreatmentBookingActivity: an RxPermissions
 * bound to the activity, its support FragmentManager, a LayoutInflater, a back-stack listener and
 * a FragmentFlowManager that receives that listener. The listener and flow-manager providers match
 * CartActivityModule apart from the activity type. Every provider is @ActivityScope, so one
 * activity shares a single instance of each.
 */
package com.torrenor.gratus.page.payment.module

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.core.BaseDaggerFragment
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusBaseFragment
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity
import com.torrenor.gratus.utils.KeyboardUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class TreatmentBookingActivityModule {

    /**
     * Kotlin internal keeps this provider out of the public API while Dagger's generated code,
     * compiled in the same module, can still call it; one RxPermissions instance serves every
     * permission request in the activity.
     */
    @ActivityScope
    @Provides
    internal fun provideRxPermissions(activity: TreatmentBookingActivity): RxPermissions {
        return RxPermissions(activity)
    }

    @ActivityScope
    @Provides
    fun provideFragmentFlowManager(
        activity: TreatmentBookingActivity,
        onBackStackChangedListener: FragmentManager.OnBackStackChangedListener,
        deepLinkManager: DeepLinkManager,
        userManager: UserManager,
        regionManager: RegionManager,
        apiManager: ApiManager
    ): FragmentFlowManager {
        // Receives the activity-scoped listener below, so the flow manager and the FragmentManager
        // share one count state.
        return FragmentFlowManager(
            activity = activity,
            listener = onBackStackChangedListener,
            deepLinkManager = deepLinkManager,
            userManager = userManager,
            regionManager = regionManager,
            apiManager = apiManager
        )
    }

    @ActivityScope
    @Provides
    fun provideLayoutInflater(activity: TreatmentBookingActivity): LayoutInflater {
        return LayoutInflater.from(activity)
    }

    @ActivityScope
    @Provides
    fun provideFragmentManager(activity: TreatmentBookingActivity): FragmentManager {
        return activity.supportFragmentManager
    }

    @ActivityScope
    @Provides
    fun provideOnBackStackChangedListener(
        treatmentBookingActivity: TreatmentBookingActivity,
        fragmentManager: FragmentManager
    ): FragmentManager.OnBackStackChangedListener {
        // lastBackStackEntryCount starts at 0 and persists across calls, letting each change be
        // classified as a pop when the count drops.
        return object : FragmentManager.OnBackStackChangedListener {
            private var lastBackStackEntryCount = 0

            override fun onBackStackChanged() {
                // Throws if the container is empty or holds a fragment that is not a
                // BaseDaggerFragment, so every fragment shown in this container must extend it.
                val fragment =
                    fragmentManager.findFragmentById(treatmentBookingActivity.getFragmentContainerResId()) as BaseDaggerFragment
                val currentBackStackEntryCount = fragmentManager.backStackEntryCount
                // Example: popping from 3 entries to 2 gives 3 > 2 and resumes the revealed
                // fragment; replacing without the back stack leaves the count equal and skips
                // this.
                if (lastBackStackEntryCount > currentBackStackEntryCount) { // back pressed
                    if (fragment is BaseFragment) {
                        fragment.onBackResume()
                    } else if (fragment is GratusFragment<*, *> || fragment is GratusBaseFragment) {
                        // Raising the cap to RESUMED lets a Gratus fragment that was held at a
                        // lower state resume; the commit is scheduled, not executed synchronously.
                        fragmentManager.beginTransaction().setMaxLifecycle(
                            fragment,
                            Lifecycle.State.RESUMED
                        ).commit()
                    }
                }
                // Recorded after every change so the next comparison uses the newest count.
                lastBackStackEntryCount = currentBackStackEntryCount

                // Hides the keyboard on every back-stack change, regardless of direction.
                KeyboardUtils.hideKeyboard(treatmentBookingActivity)
            }
        }
    }
}

/*
 * Provides activity-scoped objects built from the EBookingActivity instance: a permission helper,
 * its fragment manager, an inflater, a FragmentFlowManager, a back stack listener and one
 * EBookingParams. The listener provided below is the one passed into FragmentFlowManager. Because
 * every provider is @ActivityScope, each object is created once per activity graph, so everything
 * injected from it sees the same EBookingParams booking state.
 */
package com.torrenor.gratus.page.ebooking.module

import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.utils.KeyboardUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@StabilityInferred(parameters = 0)
@Module
class EBookingActivityModule {

    @ActivityScope
    @Provides
    fun provideRxPermissions(eBookingActivity: EBookingActivity): RxPermissions = RxPermissions(eBookingActivity)

    @ActivityScope
    @Provides
    fun provideFragmentManager(eBookingActivity: EBookingActivity): FragmentManager = eBookingActivity.supportFragmentManager

    @ActivityScope
    @Provides
    fun provideLayoutInflater(eBookingActivity: EBookingActivity): LayoutInflater = LayoutInflater.from(eBookingActivity)

    @ActivityScope
    @Provides
    fun provideFragmentFlowManager(
        eBookingActivity: EBookingActivity,
        listener: FragmentManager.OnBackStackChangedListener,
        deepLinkManager: DeepLinkManager,
        userManager: UserManager,
        regionManager: RegionManager,
        apiManager: ApiManager
    ): FragmentFlowManager = FragmentFlowManager(
        eBookingActivity,
        listener,
        deepLinkManager,
        userManager,
        regionManager,
        apiManager
    )

    /**
     * The listener tells a pop apart from a push by comparing the back stack size with the size it
     * saw last time.
     */
    @ActivityScope
    @Provides
    fun provideOnBackStackChangedListener(eBookingActivity: EBookingActivity, fragmentManager: FragmentManager): FragmentManager.OnBackStackChangedListener {
        return object : FragmentManager.OnBackStackChangedListener {
            /**
             * Starts at 0, which matches an empty back stack. Each change is compared against this
             * count.
             */
            private var lastBackStackCount: Int = 0
            override fun onBackStackChanged() {
                // Precondition: whenever the back stack changes, the container must hold a
                // BaseFragment. If it is empty or holds another type, this cast throws.
                val fragment = fragmentManager.findFragmentById(eBookingActivity.getFragmentContainerResId()) as BaseFragment
                val backStackCount = fragmentManager.backStackEntryCount

                // Example: the count drops from 3 to 2, so a pop happened, and the fragment now
                // shown gets onBackResume. A change from 2 to 3 is a push and is skipped.
                if (lastBackStackCount > backStackCount) {
                    // this mean it was a BACK but not ADD NEW
                    fragment.onBackResume()
                }

                // The count is updated after the comparison, so the next change is measured
                // against this state.
                lastBackStackCount = backStackCount

                // Runs on every back stack change, push or pop.
                KeyboardUtils.hideKeyboard(eBookingActivity)
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideEBookingParams(): EBookingParams = EBookingParams()
}

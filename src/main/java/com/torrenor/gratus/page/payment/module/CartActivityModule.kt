/*
 * Dagger module that supplies activity-scoped objects for CartActivity: the activity's support
 * FragmentManager, a LayoutInflater, a back-stack listener, a FragmentFlowManager built around
 * that listener, AliPay and share helpers, and one instance of each cart parameter type. Because
 * every provider is @ActivityScope, all injection points within one CartActivity receive the same
 * instances. Dagger resolves the providers from their parameters: the listener needs the
 * FragmentManager, and FragmentFlowManager needs the listener, so they are built in that order.
 */
package com.torrenor.gratus.page.payment.module

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.BaseDaggerFragment
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusBaseFragment
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShareManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.page.payment.model.CartParams
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.page.payment.model.SubscriptionCartParams
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.utils.KeyboardUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import dagger.Module
import dagger.Provides

@Module
class CartActivityModule {

    /**
     * The listener passed in is the single activity-scoped instance from
     * provideOnBackStackChangedListener, so FragmentFlowManager and any other consumer share its
     * count state.
     */
    @ActivityScope
    @Provides
    fun provideFragmentFlowManager(
        activity: CartActivity,
        onBackStackChangedListener: FragmentManager.OnBackStackChangedListener,
        deepLinkManager: DeepLinkManager,
        userManager: UserManager,
        regionManager: RegionManager,
        apiManager: ApiManager

    ): FragmentFlowManager {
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
    fun provideFragmentManager(activity: CartActivity): FragmentManager {
        // Returns the activity's own support FragmentManager, so the listener below inspects the
        // same back stack and fragment container the activity uses.
        return activity.supportFragmentManager
    }

    @ActivityScope
    @Provides
    fun provideLayoutInflater(activity: CartActivity): LayoutInflater {
        return LayoutInflater.from(activity)
    }


    @ActivityScope
    @Provides
    fun provideOnBackStackChangedListener(
        cartActivity: CartActivity,
        fragmentManager: FragmentManager
    ): FragmentManager.OnBackStackChangedListener {
        // The anonymous listener keeps lastBackStackEntryCount between calls, starting at 0, and
        // compares it with the current count to tell a pop from a push.
        return object : FragmentManager.OnBackStackChangedListener {
            private var lastBackStackEntryCount = 0

            override fun onBackStackChanged() {
                // The container must hold a BaseDaggerFragment whenever the back stack changes; an
                // empty container (null) or any other fragment type makes this cast throw.
                val fragment =
                    fragmentManager.findFragmentById(cartActivity.getFragmentContainerResId()) as BaseDaggerFragment
                val currentBackStackEntryCount = fragmentManager.backStackEntryCount
                // Example: after a back press the count goes from 2 to 1, so 2 > 1 and the
                // revealed fragment is resumed; a push from 1 to 2 skips this branch.
                if (lastBackStackEntryCount > currentBackStackEntryCount) { // back pressed
                    if (fragment is BaseFragment) {
                        // BaseFragment subclasses get their own onBackResume callback instead of a
                        // lifecycle transaction.
                        fragment.onBackResume()
                    } else if (fragment is GratusFragment<*, *> || fragment is GratusBaseFragment) {
                        // For Gratus fragments, setting the maximum lifecycle to RESUMED lifts any
                        // lower cap so the revealed fragment can resume; commit() schedules the
                        // transaction rather than running it immediately.
                        fragmentManager.beginTransaction().setMaxLifecycle(
                            fragment,
                            Lifecycle.State.RESUMED
                        ).commit()
                    }
                }
                // Updated on every change, pushes included, so the next pop is compared with the
                // latest count.
                lastBackStackEntryCount = currentBackStackEntryCount

                // Runs after every back-stack change, push or pop, so the soft keyboard never
                // stays open across a fragment switch.
                KeyboardUtils.hideKeyboard(cartActivity)
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideAliPayManager(activity: CartActivity): AliPayManager {
        return AliPayManager(activity)
    }

    @ActivityScope
    @Provides
    fun provideShareManager(
        activity: CartActivity,
        packageHelper: PackageHelper,
        wxApi: IWXAPI,
        fbManager: FacebookManager,
        analyticsManager: AnalyticsManager,
        regionManager: RegionManager
    ): ShareManager {
        return ShareManager(activity, packageHelper, wxApi, fbManager, analyticsManager, regionManager)
    }

    /**
     * Each parameter holder is created with no arguments and kept once per activity, so every
     * fragment or object injected in the same CartActivity sees the same instance.
     */
    @ActivityScope
    @Provides
    fun providCartParams(): CartParams = CartParams()

    @ActivityScope
    @Provides
    fun provideProductCartParams(): ProductCartParams = ProductCartParams()

    @ActivityScope
    @Provides
    fun provideCampaignCartParams(): CampaignCartParams = CampaignCartParams()

    @ActivityScope
    @Provides
    fun provideSubscriptionCartParams(): SubscriptionCartParams = SubscriptionCartParams()
}

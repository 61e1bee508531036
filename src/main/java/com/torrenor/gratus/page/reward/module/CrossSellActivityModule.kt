/*
 * Supplies activity-scoped objects for CrossSellActivity, so each is created once per activity
 * component. The activity's support FragmentManager is provided here and read by the back stack
 * listener. That listener is then passed into the FragmentFlowManager. The listener keeps the last
 * back stack count between calls to detect pops. After a pop it either notifies or re-resumes the
 * fragment now in the container. It hides the keyboard on every back stack change.
 */
package com.torrenor.gratus.page.reward.module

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
import com.torrenor.gratus.page.reward.activity.CrossSellActivity
import com.torrenor.gratus.page.reward.model.CrossSellParams
import com.torrenor.gratus.utils.KeyboardUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

@Module
class CrossSellActivityModule {

  /**
   * Activity scope means every injection within this activity's component receives the same
   * mutable CrossSellParams instance.
   */
  @ActivityScope
  @Provides
  fun provideCrossSellParams(): CrossSellParams {
    return CrossSellParams()
  }

  @ActivityScope
  @Provides
  fun provideFragmentFlowManager(
    crossSellActivity: CrossSellActivity,
    listener: FragmentManager.OnBackStackChangedListener,
    deepLinkManager: DeepLinkManager,
    userManager: UserManager,
    regionManager: RegionManager,
    apiManager: ApiManager
  ): FragmentFlowManager {
    return FragmentFlowManager(
      crossSellActivity, listener,
      deepLinkManager,
      userManager,
      regionManager,
      apiManager
    )
  }

  @ActivityScope
  @Provides
  fun provideLayoutInflater(crossSellActivity: CrossSellActivity): LayoutInflater {
    return LayoutInflater.from(crossSellActivity)
  }

  @ActivityScope
  @Provides
  fun provideFragmentManager(crossSellActivity: CrossSellActivity): FragmentManager {
    return crossSellActivity.supportFragmentManager
  }

  @ActivityScope
  @Provides
  fun provideOnBackStackChangedListener(
    crossSellActivity: CrossSellActivity,
    fragmentManager: FragmentManager
  ): FragmentManager.OnBackStackChangedListener {
    return object : FragmentManager.OnBackStackChangedListener {

      /**
       * Starts at zero to match an empty back stack. If the count goes from 2 to 1, the check
       * below sees a pop.
       */
      private var lastBackStackCount: Int = 0

      override fun onBackStackChanged() {
        // The cast throws if the container holds no fragment, or a fragment that is not a
        // BaseDaggerFragment.
        val fragment = fragmentManager.findFragmentById(crossSellActivity.getFragmentContainerResId()) as BaseDaggerFragment
        val nowBackStackCount = fragmentManager.backStackEntryCount

        // Popped back to this fragment: let it know it is visible again
        if (lastBackStackCount > nowBackStackCount) {
          if (fragment is BaseFragment) {
            fragment.onBackResume()

          } else if (fragment is GratusFragment<*, *> || fragment is GratusBaseFragment) {
            val transaction = fragmentManager.beginTransaction()
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            transaction.commit()
          }
        }

        // This is stored after pushes as well as pops, so the next change is compared with the
        // current depth.
        lastBackStackCount = nowBackStackCount

        KeyboardUtils.hideKeyboard(crossSellActivity)
      }
    }
  }

  @ActivityScope
  @Provides
  fun provideRxPermissions(crossSellActivity: CrossSellActivity): RxPermissions {
    return RxPermissions(crossSellActivity)
  }
}

/*
 * Supplies MainActivity's activity-scoped objects: a layout inflater, the fragment manager, a
 * back-stack listener, the bottom-bar slide animation, cart parameter holders and managers built
 * from the activity. Every provider is marked @ActivityScope, so the component keeps one instance
 * of each and shares it with all its consumers. The fragment manager feeds the back-stack
 * listener, and that same listener instance is passed into FragmentFlowManager. The two @Named
 * providers feed the bottom-bar animation, and their names must match the consumer's strings
 * exactly or the graph will not resolve.
 */
package com.torrenor.gratus.page.main.module;

import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GratusBaseFragment;
import com.torrenor.gratus.core.GratusFragment;
import com.torrenor.gratus.core.GratusPage;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.BaseFragment;
import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;
import com.torrenor.gratus.page.payment.model.CartParams;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.utils.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class MainActivityModule {

    @Provides
    @ActivityScope
    LayoutInflater createLayoutInflater(final MainActivity activity) {
        // The inflater comes from the activity context, so inflated views use the activity's
        // theme.
        return LayoutInflater.from(activity);
    }

    @Provides
    @ActivityScope
    FragmentFlowManager createFragmentFlowManager(
            MainActivity activity,
            FragmentManager.OnBackStackChangedListener onBackStackChangedListener,
            DeepLinkManager deepLinkManager,
            UserManager userManager,
            RegionManager regionManager,
            ApiManager apiManager) {
        // Receives the activity-scoped back-stack listener, so the flow manager holds the same
        // instance, with its counter, that other users of this binding get.
        return new FragmentFlowManager(
                activity,
                onBackStackChangedListener,
                deepLinkManager,
                userManager,
                regionManager,
                apiManager);
    }

    @Provides
    @ActivityScope
    FragmentManager createFragmentManager(MainActivity activity) {
        // The support FragmentManager belongs to this activity, and the back-stack listener below
        // reads from this instance.
        return activity.getSupportFragmentManager();
    }

    @Provides
    @ActivityScope
    FragmentManager.OnBackStackChangedListener createOnBackStackChangedListener(MainActivity activity, FragmentManager fragmentManager) {
        // Tells backward from forward navigation by comparing the back-stack size with the size
        // recorded at the previous change. Being activity-scoped, one counter serves the whole
        // activity.
        return new FragmentManager.OnBackStackChangedListener() {
            // It starts at 0, so the first change can never count as backward.
            private int lastBackStackCount = 0;
            public void onBackStackChanged() {
                // The fragment in the container must be a BaseDaggerFragment, and any other
                // fragment there makes this cast throw ClassCastException.
                BaseDaggerFragment currentFragment = (BaseDaggerFragment) fragmentManager.findFragmentById(activity.getFragmentContainerResId());
                // With an empty container the method returns before updating the counter or hiding
                // the keyboard. The next change then compares against the older count.
                if (currentFragment == null) {
                    return;
                }

                int currentBackStackCount = fragmentManager.getBackStackEntryCount();
                // For example, popping from 3 entries to 2 gives 3 > 2, a backward step, so the
                // revealed fragment is resumed. Pushing from 2 to 3 skips this block.
                if (lastBackStackCount > currentBackStackCount) {
                    // backward
                    if (currentFragment instanceof BaseFragment) {
                        ((BaseFragment) currentFragment).onBackResume();
                    } else if (currentFragment instanceof GratusFragment || currentFragment instanceof GratusBaseFragment) {
                        // These base types are resumed by capping their maximum lifecycle at
                        // RESUMED in a new transaction. commit() schedules that transaction rather
                        // than running it immediately.
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
                        fragmentTransaction.commit();
                    }
                    // This check is independent of the branch above, so any GratusPage restores
                    // its own bottom-bar visibility on back navigation.
                    if (currentFragment instanceof GratusPage) {
                        activity.handleBottomMenuBarVisibility(((GratusPage) currentFragment).isBottomBarShown());
                    }
                }

                // The count is stored on every change that gets this far, forward or backward, and
                // the keyboard is hidden each time.
                lastBackStackCount = currentBackStackCount;
                KeyboardUtils.hideKeyboard(activity);
            }
        };
    }

    @Provides
    @Named("AccelerateDecelerateInterpolator")
    @ActivityScope
    Interpolator createAccelerateDecelerateInterpolator() {
        return new AccelerateDecelerateInterpolator();
    }

    @Provides
    @Named("BottomBarAnimationListener")
    @ActivityScope
    Animation.AnimationListener createBottomBarAnimationListener(final MainActivity activity) {
        // All three callbacks do nothing.
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    @Provides
    @Named("BottomBarAnimation")
    @ActivityScope
    Animation createBottomBarAnimation(@Named("AccelerateDecelerateInterpolator") Interpolator interpolator,
                                       @Named("BottomBarAnimationListener") Animation.AnimationListener listener) {
        // The view moves along Y from 0 to 1.0 of its own height while X stays at 0. A bar 56 px
        // tall, for example, ends 56 px lower, just below its starting spot.
        Animation slideDown = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);    // down

        // It waits 200 ms and then slides for 200 ms, so the move ends 400 ms after the animation
        // starts, on the accelerate-decelerate curve.
        slideDown.setStartOffset(200);
        slideDown.setDuration(200);
        slideDown.setInterpolator(interpolator);
        slideDown.setAnimationListener(listener);

        // There is one Animation object per activity component, so every user of this binding
        // shares the same instance and its state.
        return slideDown;
    }

    @Provides
    @ActivityScope
    CartParams createCartParams() {
        // CartParams and CampaignCartParams are created empty and kept for the activity component.
        // Every consumer injected from it shares the same holder.
        return new CartParams();
    }

    @Provides
    @ActivityScope
    CampaignCartParams createCampaignCartParams() {
        return new CampaignCartParams();
    }

    @Provides
    @ActivityScope
    RxPermissions createRxPermissions(MainActivity activity) {
        // RxPermissions, AliPayManager and SinaWeiboManager are each built from this activity and
        // kept once per activity component.
        return new RxPermissions(activity);
    }

    @Provides
    @ActivityScope
    AliPayManager createAliPayManager(MainActivity activity) {
        return new AliPayManager(activity);
    }

    @Provides
    @ActivityScope
    SinaWeiboManager createSinaWeiboManager(MainActivity activity, RegionManager regionManager) {
        return new SinaWeiboManager(activity, regionManager);
    }

    @Provides
    @ActivityScope
    ShareManager createShareManager(MainActivity activity, PackageHelper packageHelper, IWXAPI wxApi, FacebookManager facebookManager, AnalyticsManager analyticsManager, RegionManager regionManager) {
        // PackageHelper, IWXAPI, FacebookManager, AnalyticsManager and RegionManager are not
        // provided here, so the enclosing graph must bind them.
        return new ShareManager(activity, packageHelper, wxApi, facebookManager, analyticsManager, regionManager);
    }
}

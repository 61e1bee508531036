/*
 * Supplies the ActivityScope objects for MainActivityCN: cart parameter holders, the inflater, the
 * support FragmentManager, several helpers built around the activity, and a bottom-bar slide
 * animation. The FragmentManager feeds the back-stack listener, and that listener feeds
 * FragmentFlowManager, so these three are resolved in that order. The interpolator and the
 * animation listener are bound under @Named keys. createBottomBarAnimation asks for them by the
 * same keys. Because every binding is ActivityScope, each object is created once per activity
 * graph and shared by everything injected from it.
 */
package com.torrenor.gratus.page.main.module;

import android.view.LayoutInflater;
import android.view.View;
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
import com.torrenor.gratus.page.main.activity.MainActivityCN;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;
import com.torrenor.gratus.page.payment.model.CartParams;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.utils.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class MainActivityCNModule {

    /**
     * One CartParams per activity scope, so every injectee in this activity sees the same object.
     */
    @Provides
    @ActivityScope
    CartParams createCartParams() {
        return new CartParams();
    }

    @Provides
    @ActivityScope
    CampaignCartParams createCampaignCartParams() {
        return new CampaignCartParams();
    }

    @Provides
    @ActivityScope
    LayoutInflater createLayoutInflater(MainActivityCN cn) {
        return LayoutInflater.from(cn);
    }

    /**
     * This is the manager whose container the back-stack listener below inspects.
     */
    @Provides
    @ActivityScope
    FragmentManager createFragmentManager(MainActivityCN cn) {
        return cn.getSupportFragmentManager();
    }

    @Provides
    @ActivityScope
    FragmentManager.OnBackStackChangedListener createOnBackStackChangedListener(
            final MainActivityCN cn, final FragmentManager fragmentManager) {
        return new FragmentManager.OnBackStackChangedListener() {
            // Back-stack depth at the previous callback, starting at 0. A pop is detected as a
            // drop from this value.
            private int lastBackStackCount = 0;

            @Override
            public void onBackStackChanged() {
                // get active (top) fragment in the container
                BaseDaggerFragment bdf = (BaseDaggerFragment) fragmentManager.findFragmentById(cn.getFragmentContainerResId());
                // With an empty container the method returns before lastBackStackCount is updated,
                // so the next callback compares against the older count.
                if (bdf == null) {
                    return;
                }
                int backStackCount = fragmentManager.getBackStackEntryCount();

                // only true when entries were popped from the back stack
                if (lastBackStackCount > backStackCount) {
                    // BaseFragment gets its own resume callback; the other two fragment types are
                    // resumed through the lifecycle instead.
                    if (bdf instanceof BaseFragment) {
                        ((BaseFragment) bdf).onBackResume();
                    } else if (bdf instanceof GratusFragment
                            || bdf instanceof GratusBaseFragment) {

                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // raise max lifecycle to RESUMED so the fragment's onResume() is called
                        ft.setMaxLifecycle(bdf, Lifecycle.State.RESUMED);
                        // commit() only schedules the transaction, so the fragment resumes after
                        // this callback returns.
                        ft.commit();
                    }
                    // Checked separately from the resume branches, so any GratusPage brought back
                    // to the top sets the bottom-bar visibility it asks for.
                    if (bdf instanceof GratusPage) {
                        cn.handleBottomMenuBarVisibility(((GratusPage) bdf).isBottomBarShown());
                    }
                }

                lastBackStackCount = backStackCount;

                // This runs on every change that finds a fragment, pushes included, not only on
                // pops.
                KeyboardUtils.hideKeyboard(cn);
            }
        };
    }

    /**
     * The listener injected here is the same scoped instance built above, so FragmentFlowManager
     * and the back-stack handling share one lastBackStackCount.
     */
    @Provides
    @ActivityScope
    FragmentFlowManager createFragmentFlowManager(
            MainActivityCN cn,
            FragmentManager.OnBackStackChangedListener listener,
            DeepLinkManager deepLinkManager,
            UserManager userManager,
            RegionManager regionManager,
            ApiManager apiManager) {

        return new FragmentFlowManager(cn, listener, deepLinkManager, userManager, regionManager, apiManager);
    }

    @Provides
    @ActivityScope
    RxPermissions createRxPermissions(MainActivityCN cn) {
        return new RxPermissions(cn);
    }

    @Provides
    @ActivityScope
    ShareManager createShareManager(
            MainActivityCN cn,
            PackageHelper packageHelper,
            IWXAPI wxapi,
            FacebookManager facebookManager,
            AnalyticsManager analyticsManager,
            RegionManager regionManager) {
        return new ShareManager(cn, packageHelper, wxapi, facebookManager, analyticsManager, regionManager);
    }

    @Provides
    @ActivityScope
    SinaWeiboManager createSinaWeiboManager(MainActivityCN cn, RegionManager regionManager) {
        return new SinaWeiboManager(cn, regionManager);
    }

    @Provides
    @ActivityScope
    AliPayManager createAliPayManager(MainActivityCN cn) {
        return new AliPayManager(cn);
    }

    /**
     * The name is the key createBottomBarAnimation uses to request this interpolator.
     */
    @Provides
    @Named("AccelerateDecelerateInterpolator")
    @ActivityScope
    Interpolator createInterpolator() {
        return new AccelerateDecelerateInterpolator();
    }

    @Provides
    @Named("BottomBarAnimationListener")
    @ActivityScope
    Animation.AnimationListener createBottomBarAnimationListener(final MainActivityCN cn) {
        return new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the slide ends, both the bar and the plus button are hidden. GONE also
                // releases their layout space.
                cn.binding.bottomMenuBar.setVisibility(View.GONE);
                cn.binding.btnBottomPlus.setVisibility(View.GONE);
            }
        };
    }

    @Provides
    @Named("BottomBarAnimation")
    @ActivityScope
    Animation createBottomBarAnimation(@Named("AccelerateDecelerateInterpolator") Interpolator interpolator,
                                       @Named("BottomBarAnimationListener") Animation.AnimationListener listener) {
        // Used as both start delay and length: the slide begins 200 ms after start() and ends at
        // 400 ms.
        int duration = 200;
        // X stays at 0. Y moves from 0 to 1.0 of the view's own height, which moves the view down
        // by its full height.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setStartOffset(duration);
        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(interpolator);
        // Both the animation and its listener are ActivityScope, so every caller shares this one
        // Animation and its end handler.
        translateAnimation.setAnimationListener(listener);
        return translateAnimation;
    }

}

/*
 * Builds the activity-scoped objects that LoadingActivity's fragments use for inflating views and
 * navigating, all derived from the injected activity. The FragmentManager binding feeds the
 * back-stack listener, and both the listener and the activity go into the FragmentFlowManager, so
 * one activity scope yields one of each, wired to one another.
 */
package com.torrenor.gratus.page.loading.module;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.BaseFragment;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;
import com.torrenor.gratus.utils.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class LoadingActivityModule {

    @Provides
    @ActivityScope
    LayoutInflater createLayoutInflater(LoadingActivity activity) {
        return LayoutInflater.from(activity);
    }

    @Provides
    @ActivityScope
    FragmentManager createFragmentManager(LoadingActivity activity) {
        return activity.getSupportFragmentManager();
    }

    @Provides
    @ActivityScope
    OnBackStackChangedListener createOnBackStackChangedListener(LoadingActivity activity,
                                                                FragmentManager fragmentManager) {
        // The listener keeps its own count of back-stack entries and calls onBackResume only when
        // that count drops, that is, after a pop. Example: two pushes take the count from 0 to 1
        // to 2 with no call; a back press brings it to 1, 2 > 1 holds, and the fragment now in the
        // container gets onBackResume.
        return new OnBackStackChangedListener() {
            private int previousBackStackEntryCount = 0;

            @Override
            public void onBackStackChanged() {
                // The container's fragment is cast to BaseFragment, so any fragment placed in that
                // container has to extend it.
                BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentById(activity.getFragmentContainerResId());

                // An empty container returns before the stored count is updated and before the
                // keyboard is hidden, so the next change is compared against the last count seen
                // while a fragment was present.
                if (fragment == null) {
                    return;
                }

                int backStackEntryCount = fragmentManager.getBackStackEntryCount();
                if (previousBackStackEntryCount > backStackEntryCount) {
                    fragment.onBackResume();
                }
                previousBackStackEntryCount = backStackEntryCount;

                // Hide soft keyboard when the back stack changes
                KeyboardUtils.hideKeyboard(activity);
            }
        };
    }

    @Provides
    @ActivityScope
    FragmentFlowManager createFragmentFlowManager(LoadingActivity activity,
                                                  OnBackStackChangedListener listener,
                                                  DeepLinkManager deepLinkManager,
                                                  UserManager userManager,
                                                  RegionManager regionManager,
                                                  ApiManager apiManager) {
        return new FragmentFlowManager(
                activity,
                listener,
                deepLinkManager,
                userManager,
                regionManager,
                apiManager
        );
    }

    @Provides
    @ActivityScope
    RxPermissions createRxPermissions(LoadingActivity activity) {
        return new RxPermissions(activity);
    }
}

/*
 * Dagger module that gives the subscription purchase history fragment its list layout manager,
 * built from the fragment's host activity, with one instance per SubFragmentScope subcomponent.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySubscriptionFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseHistorySubscriptionFragmentModule {
    // LinearLayoutManager for RecyclerView
    @Provides
    @SubFragmentScope
    LinearLayoutManager provideLinearLayoutManager(PurchaseHistorySubscriptionFragment fragment) {
        // Only a context is passed, so the manager uses the library defaults of vertical
        // orientation and no reversed layout.
        return new LinearLayoutManager(fragment.getActivity());
    }
}

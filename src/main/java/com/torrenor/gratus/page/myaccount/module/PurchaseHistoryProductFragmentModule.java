/*
 * Dagger module that gives the product purchase history fragment its list layout manager, built
 * from the fragment's host activity, with one instance per SubFragmentScope subcomponent.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseHistoryProductFragmentModule {
    // LinearLayoutManager for RecyclerView
    @Provides
    @SubFragmentScope
    LinearLayoutManager provideLinearLayoutManager(PurchaseHistoryProductFragment fragment) {
        // Only a context is passed, so the manager uses the library defaults of vertical
        // orientation and no reversed layout.
        return new LinearLayoutManager(fragment.getActivity());
    }
}

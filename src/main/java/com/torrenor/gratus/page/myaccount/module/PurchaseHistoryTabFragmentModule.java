/*
 * Dagger module for the purchase history tab screen. It exposes the tab fragment's child
 * FragmentManager under the name ChildFragmentManager and builds the view pager adapter on that
 * manager, choosing which tabs to add by region. Both bindings are FragmentScope, so the component
 * creates the adapter, and the manager it holds, once per tab fragment component.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.R;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySubscriptionFragment;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment;
import com.torrenor.gratus.page.myaccount.viewpager.adapter.PurchaseHistoryTabViewPagerAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PurchaseHistoryTabFragmentModule {
    // child FragmentManager
    @FragmentScope
    @Provides
    @Named("ChildFragmentManager")
    FragmentManager provideChildFragmentManager(PurchaseHistoryTabFragment fragment) {
        // A child manager ties the pager's page fragments to this fragment's lifecycle rather than
        // the activity's.
        return fragment.getChildFragmentManager();
    }

    @FragmentScope
    @Provides
    PurchaseHistoryTabViewPagerAdapter providePurchaseHistoryTabViewPagerAdapter(RegionManager regionManager, PurchaseHistoryTabFragment fragment, @Named("ChildFragmentManager") FragmentManager childFragmentManager) {
        PurchaseHistoryTabViewPagerAdapter adapter = new PurchaseHistoryTabViewPagerAdapter(childFragmentManager);
        /*HARDCODE for purchaseHistory TAB SWITCH logic: no Product and no Subscription TAB for CN*/
        if (!regionManager.isCN()) {
            // Titles come from string resources through the fragment, so the fragment must be
            // attached to a context when the adapter is provided.
            adapter.addFragment(fragment.getString(R.string.my_account_purchase_history_tab_product), new PurchaseHistoryProductFragment());
            adapter.addFragment(fragment.getString(R.string.my_account_purchase_history_tab_subscription), new PurchaseHistorySubscriptionFragment());
        }
        // Tabs keep insertion order. Outside CN the pager shows Product, Subscription and
        // Treatment as three tabs. In CN only Treatment is added, so it is the single tab at index
        // 0.
        adapter.addFragment(fragment.getString(R.string.my_account_purchase_history_tab_treatment), new PurchaseHistoryTreatmentFragment());
        return adapter;
    }
}

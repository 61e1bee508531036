/*
 * Declares the Dagger bindings for a fragment's product list: a vertical linear layout manager,
 * and a two-column grid layout manager whose span lookup is built from the product list adapter
 * and passed in. Each is fragment-scoped and built from the fragment's activity.
 */
package com.torrenor.gratus.page.product.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment;
import com.torrenor.gratus.page.product.view.adapter.ProductListRecyclerViewAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductSubscriptionListFragmentModule {

    @Provides
    @FragmentScope
    LinearLayoutManager createLinearLayoutManager(SubscriptionChangePlanListFragment fragment) {
        // The false argument keeps the list in normal order rather than reversed.
        return new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Provides
    @FragmentScope
    GridLayoutManager createGridLayoutManager(SubscriptionChangePlanListFragment fragment,
                                              GridLayoutManager.SpanSizeLookup spanSizeLookup) {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        return gridLayoutManager;
    }

    @Provides
    @FragmentScope
    GridLayoutManager.SpanSizeLookup createSpanSizeLookup(final ProductListRecyclerViewAdapter adapter) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every item fills one of the two grid columns, so each row holds two items.
                return 1;
            }
        };
    }
}

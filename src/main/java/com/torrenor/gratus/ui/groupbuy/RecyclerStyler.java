/*
 * Style for the model that wraps a bordered block's nested content models. RecyclerStyleAction
 * styles the inner recycler view, while white goes to b and the large padding to r, q and p on the
 * outer model.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.EpoxyRecyclerViewModel;

final class RecyclerStyler<T> implements StyleBuilderCallback<EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder> {
    public static final RecyclerStyler INSTANCE;

    @Override
    public final void buildStyle(EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder) {
        epoxyRecyclerViewBuilder.recyclerViewStyle(RecyclerStyleAction.INSTANCE);

        epoxyRecyclerViewBuilder.b(R.color.white);

        epoxyRecyclerViewBuilder.r(R.dimen.padding_l);

        epoxyRecyclerViewBuilder.q(R.dimen.padding_l);
        epoxyRecyclerViewBuilder.p(R.dimen.padding_l);
    }

    static {
        RecyclerStyler instance = new RecyclerStyler();
        INSTANCE = instance;
    }
}

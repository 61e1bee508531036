/*
 * Styles an EpoxyRecyclerViewBuilder as a card: first a transparent background color, then
 * padding_l passed to r, q and p, and finally CardBackgroundStyle.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.EpoxyRecyclerViewModel;

final class CardStyleBinder<T> implements u0<EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder> {
    public static final CardStyleBinder INSTANCE = new CardStyleBinder();

    CardStyleBinder() {
    }

    @Override
    public final void a(EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder) {
        epoxyRecyclerViewBuilder.setBackgroundColor(R.color.transparent);
        EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder2 = epoxyRecyclerViewBuilder;
        epoxyRecyclerViewBuilder2.r(R.dimen.padding_l);
        epoxyRecyclerViewBuilder2.q(R.dimen.padding_l);
        epoxyRecyclerViewBuilder2.p(R.dimen.padding_l);
        // The card drawable is applied last, after the color and padding values are already set on
        // the builder.
        epoxyRecyclerViewBuilder2.apply(CardBackgroundStyle.INSTANCE);
    }
}

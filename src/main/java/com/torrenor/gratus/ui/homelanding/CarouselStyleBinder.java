/*
 * Styles an EpoxyRecyclerViewBuilder much like CardStyleBinder, but it applies
 * RoundedBackgroundStyle first and sets no background color before passing padding_l to r, q and
 * p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.EpoxyRecyclerViewModel;

final class CarouselStyleBinder<T> implements u0<EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder> {
    public static final CarouselStyleBinder INSTANCE = new CarouselStyleBinder();

    CarouselStyleBinder() {
    }

    @Override
    public final void a(EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder) {
        // The background comes first here, while CardStyleBinder applies its drawable after the
        // padding calls.
        epoxyRecyclerViewBuilder.apply(RoundedBackgroundStyle.INSTANCE);
        EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder2 = epoxyRecyclerViewBuilder;
        epoxyRecyclerViewBuilder2.r(R.dimen.padding_l);
        epoxyRecyclerViewBuilder2.q(R.dimen.padding_l);
        epoxyRecyclerViewBuilder2.p(R.dimen.padding_l);
    }
}

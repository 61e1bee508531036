/*
 * Configures a nested recycler view builder: it applies RecyclerViewStyleInitializer, which sets
 * the rounded rectangle drawable, then passes the theme color from ThemeHelper through a and
 * padding_l through r, q and p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.EpoxyRecyclerViewModel;
import com.torrenor.gratus.util.ThemeHelper;

final class RecyclerViewStyleBinder<T> implements u0<EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder> {
    /**
     * Holds no state, so all callers can share this instance.
     */
    public static final RecyclerViewStyleBinder INSTANCE = new RecyclerViewStyleBinder();

    RecyclerViewStyleBinder() {
    }

    @Override
    public final void a(EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder) {
        epoxyRecyclerViewBuilder.style(RecyclerViewStyleInitializer.INSTANCE);
        EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder2 = epoxyRecyclerViewBuilder;
        // The theme color is fetched on every call to a, not stored in the shared INSTANCE.
        epoxyRecyclerViewBuilder2.a(ThemeHelper.Companion.getThemeColor());
        EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder3 = epoxyRecyclerViewBuilder2;
        epoxyRecyclerViewBuilder3.r(R.dimen.padding_l);
        EpoxyRecyclerViewModel.EpoxyRecyclerViewBuilder epoxyRecyclerViewBuilder4 = epoxyRecyclerViewBuilder3;
        epoxyRecyclerViewBuilder4.q(R.dimen.padding_l);
        epoxyRecyclerViewBuilder4.p(R.dimen.padding_l);
    }
}

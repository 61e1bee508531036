/*
 * Fills a BorderedItemModel builder with the same border drawable and padding resources as the
 * other bordered binders, except for the final call, and keeps no state, so INSTANCE is shared.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderedItemModel;

final class BorderedItemLargeBinder<T> implements u0<BorderedItemModel.BorderedItemBuilder> {
    public static final BorderedItemLargeBinder INSTANCE = new BorderedItemLargeBinder();

    BorderedItemLargeBinder() {
    }

    @Override
    public final void a(BorderedItemModel.BorderedItemBuilder borderedItemBuilder) {
        borderedItemBuilder.b(R.drawable.def_border_gray8);
        borderedItemBuilder.t(R.dimen.padding_s);
        borderedItemBuilder.r(R.dimen.padding_s);
        borderedItemBuilder.q(R.dimen.padding_s);
        borderedItemBuilder.p(R.dimen.padding_s);
        borderedItemBuilder.j(R.dimen.padding_l);
        borderedItemBuilder.h(R.dimen.padding_l);
        // padding_l here, where the other two bordered binders pass padding_m, is the only
        // difference between them.
        borderedItemBuilder.f(R.dimen.padding_l);
    }
}

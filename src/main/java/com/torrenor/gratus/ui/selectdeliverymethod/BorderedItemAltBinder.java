/*
 * Fills a BorderedItemModel builder with one border drawable and seven dimension resources. It has
 * no fields and reads nothing but the builder, so the shared INSTANCE gives the same result each
 * time it is applied.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderedItemModel;

final class BorderedItemAltBinder<T> implements u0<BorderedItemModel.BorderedItemBuilder> {
    public static final BorderedItemAltBinder INSTANCE = new BorderedItemAltBinder();

    BorderedItemAltBinder() {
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
        // padding_m here is where this binder differs from BorderedItemLargeBinder, which passes
        // padding_l.
        borderedItemBuilder.f(R.dimen.padding_m);
    }
}

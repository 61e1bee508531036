/*
 * Fills a BorderedItemModel builder with a fixed border drawable and seven dimension resources,
 * the same on every call, so the stateless INSTANCE can be shared by every model that uses it.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderedItemModel;

final class BorderedItemBinder<T> implements u0<BorderedItemModel.BorderedItemBuilder> {
    public static final BorderedItemBinder INSTANCE = new BorderedItemBinder();

    BorderedItemBinder() {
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
        // The body matches BorderedItemAltBinder call for call, so a change meant for both needs
        // making in both.
        borderedItemBuilder.f(R.dimen.padding_m);
    }
}

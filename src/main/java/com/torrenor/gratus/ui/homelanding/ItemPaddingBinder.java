/*
 * Configures an ItemPaddingStyleBuilder by passing padding_m to r and q and padding_l to t and p;
 * it holds no state, so the one INSTANCE is shared.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ItemPaddingStyleModel;

final class ItemPaddingBinder<T> implements u0<ItemPaddingStyleModel.ItemPaddingStyleBuilder> {
    public static final ItemPaddingBinder INSTANCE = new ItemPaddingBinder();

    ItemPaddingBinder() {
    }

    @Override
    public final void a(ItemPaddingStyleModel.ItemPaddingStyleBuilder itemPaddingStyleBuilder) {
        itemPaddingStyleBuilder.r(R.dimen.padding_m);
        ItemPaddingStyleModel.ItemPaddingStyleBuilder itemPaddingStyleBuilder2 = itemPaddingStyleBuilder;
        // These are the same values in the same order as PaddingBinder uses, but here they go to
        // ItemPaddingStyleModel.
        itemPaddingStyleBuilder2.t(R.dimen.padding_l);
        itemPaddingStyleBuilder2.q(R.dimen.padding_m);
        itemPaddingStyleBuilder2.p(R.dimen.padding_l);
    }
}
